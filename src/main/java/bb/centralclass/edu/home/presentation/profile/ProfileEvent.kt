/*
 * User actions that the profile screen sends to ProfileViewModel.onEvent.
 */
package bb.centralclass.edu.home.presentation.profile

sealed class ProfileEvent{
    data object Logout: ProfileEvent()
    data class SetShowDeleteConfirmationDialog(val value: Boolean): ProfileEvent()
}
