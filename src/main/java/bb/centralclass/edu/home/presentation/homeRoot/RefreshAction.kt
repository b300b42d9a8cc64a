/*
 * Sets isRefreshing to true at once, then launches a coroutine in the given scope to show the
 * sheet, because SheetState.show suspends while it animates.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
class RefreshAction(private val scope: CoroutineScope, private val isRefreshing: MutableState<Boolean>, private val state: SheetState) : () -> Unit {
    override fun invoke() {
        isRefreshing.value = true
        scope.launch {
            state.show()
        }
    }
}
