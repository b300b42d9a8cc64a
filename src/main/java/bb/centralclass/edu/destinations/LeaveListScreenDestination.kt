/*
 * Registers the leave list screen as an argument-free destination under a fixed route. Content
 * passes the scope's navigator to LeaveListScreen, which can then use it to reach other
 * destinations.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import androidx.compose.runtime.currentComposer
import bb.centralclass.edu.leave.presentation.list.LeaveListScreen

object LeaveListScreenDestination : DirectionDestinationSpec {
    override val route = "leave_list_screen"

    override val baseRoute: String get() = route

    override fun argsFrom(bundle: Bundle?) = Unit

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val navigator = destinationsNavigator
        LeaveListScreen(navigator = navigator)
    }

    /**
     * Returns a fixed readable name instead of the default object string with a hash code.
     */
    override fun toString() = "LeaveListScreenDestination"
}
