/*
 * Hides a Material 3 sheet from a plain, non-suspending callback.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
private class HideSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
) : () -> Unit {
    override fun invoke() {
        // hide is a suspend function, so it runs in a new coroutine on the given scope, and invoke
        // returns before hiding finishes.
        scope.launch { sheetState.hide() }
    }
}
