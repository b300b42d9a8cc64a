package bb.centralclass.edu.navigation

import a.C
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import c8.b_2

@Composable
fun AppNavigationHandler(
    navigator: b_2,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so collection restarts when it changes; events emitted while
    // nothing collects are not replayed.
    LaunchedEffect(lifecycleOwner) {
        with(navigator) {
            AppNavigator.navigationEvents.collect { event ->
                when (event) {
                    is NavigationEvent.To -> navigator.C(event.destination)

                    NavigationEvent.NavigateUp -> c()
                }
            }
        }
    }
}
