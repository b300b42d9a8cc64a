package bb.centralclass.edu.home.presentation.homeRoot

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import S.N3_2

class RefreshAction(private val scope: CoroutineScope, private val isRefreshing: MutableState<Boolean>, private val state: N3_2) : () -> Unit {
    override fun invoke() {
        // The flag is set before launching, so the indicator appears before the refresh work
        // starts.
        isRefreshing.value = true
        scope.launch {
            state.b()
        }
    }
}
