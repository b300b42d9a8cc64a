package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.navigation.a_2
import app.navigation.h_2
import LeaveListScreen

/**
 * Declares no arguments or deep links; argsFrom returns Unit for any bundle and the screen
 * receives only the navigator.
 */
object LeaveListScreenDestination : a_2(), h_2 {
    override val route = "leave_list_screen"

    override fun argsFrom(bundle: Bundle?) = Unit

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun e8.a_2.a() {
        val navigator = b()
        LeaveListScreen(navigator = navigator)
    }

    override fun toString() = "LeaveListScreenDestination"
}
