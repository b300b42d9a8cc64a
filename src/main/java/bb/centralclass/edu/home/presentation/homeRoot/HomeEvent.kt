/*
 * Closed set of actions the home screen sends to its handler, so a when over them can be
 * exhaustive.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import bb.centralclass.edu.core.data.model.ConfettiState
import bb.centralclass.edu.home.domain.GraphReport

sealed class HomeEvent {

    data object Logout : HomeEvent()

    /**
     * Only accepts the Idle confetti state.
     */
    data class UpdateConfettiState(val state: ConfettiState.Idle) : HomeEvent()

    data object RefreshUserData : HomeEvent()

    data class SetSelectedGraph(val graph: GraphReport?) : HomeEvent()

    /**
     * Omitting value gives false, which hides the dialog.
     */
    data class SetShowDeleteConfirmationDialog(val value: Boolean = false) : HomeEvent()

}
