/*
 * Hides the detail sheet first, then clears the selected graph in the view model by sending a null
 * selection.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import androidx.compose.runtime.MutableState

internal class ClearSelectionAction(
    private val model: HomeViewModel,
    private val sheetVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke(): Unit {
        sheetVisible.value = false
        model.onEvent(HomeEvent.SetSelectedGraph(null))
    }
}
