package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import bb.centralclass.edu.home.presentation.homeRoot.HomeScreen
import app.navigation.a_2
import app.navigation.h_2

/**
 * Declares no arguments or deep links, so argsFrom ignores any bundle, including null, and the
 * route has no placeholders.
 */
object HomeScreenDestination : a_2(), h_2 {
    override val route = "home_screen"

    override fun argsFrom(bundle: Bundle?) = Unit

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun e8.a_2.a() {
        val navigator = b()
        HomeScreen(navigator = navigator)
    }

    override fun toString() = "HomeScreenDestination"
}
