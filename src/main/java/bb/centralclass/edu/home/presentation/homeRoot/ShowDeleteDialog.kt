/*
 * Invoking it sets the shared showDialogState flag to true, and it never sets the flag back.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import androidx.compose.runtime.MutableState

class ShowDeleteDialog(private val showDialogState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDialogState.value = true
    }
}
