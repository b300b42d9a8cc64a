package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import d2.L_2
import app.navigation.a_2
import app.navigation.m_2
import LeaveDetailScreen

object LeaveDetailScreenDestination : a_2(), m_2 {
    private const val ROUTE = "leave_detail_screen"
    /**
     * The {id} placeholder must keep the name used in navArgument and argsFrom, so
     * leave_detail_screen/42 carries id "42".
     */
    override val route = "$ROUTE/{id}"

    override fun argsFrom(bundle: Bundle?): LeaveDetailScreenDestinationNavArgs {
        // A null bundle or a missing id throws instead of producing a blank id, so the screen
        // never opens without one.
        val id = (if (bundle != null) L_2.e.a("id", bundle) as String? else null)
            ?: throw RuntimeException("'id' argument is mandatory, but was not present!")
        return LeaveDetailScreenDestinationNavArgs(id = id)
    }

    override val arguments: List<NamedNavArgument>
        get() =
            listOf(
                navArgument("id") {
                    type = a8.a_2.h
                },
            )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun e8.a_2.a() {
        val navigator = b()
        // the navigation arguments are held in a lazily parsed value
        val navArgs = (a as Lazy<*>).value as LeaveDetailScreenDestinationNavArgs
        LeaveDetailScreen(id = navArgs.id, navigator = navigator)
    }

    override fun toString() = "LeaveDetailScreenDestination"
}
