/*
 * Sets the given visibility flag to false and touches no other state.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import androidx.compose.runtime.MutableState

internal class DismissSheetAction(private val sheetVisible: MutableState<Boolean>) : () -> Unit {
    override fun invoke(): Unit {
        sheetVisible.value = false
    }
}
