/*
 * Collects AppNavigator's shared event stream while composed and performs each event on the given
 * NavController.
 */
package bb.centralclass.edu.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.navigation.NavController

@Composable
fun AppNavigationHandler(
    navigator: NavController,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so collection restarts if that owner changes and stops when
    // this leaves composition.
    LaunchedEffect(lifecycleOwner) {
        with(navigator) {
            AppNavigator.navigationEvents.collect { event ->
                when (event) {
                    is NavigationEvent.To -> navigator.navigate(event.destination.route)

                    NavigationEvent.NavigateUp -> navigateUp()
                }
            }
        }
    }
}
