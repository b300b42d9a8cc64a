/*
 * Registers RoleListScreen as an argument-free destination at route "role_list_screen" with no
 * deep links. As with the ptm list, Content calls the screen without any navigator from this spec.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import bb.centralclass.edu.rbac.presentation.roleList.RoleListScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object RoleListScreenDestination : DirectionDestinationSpec {
    override val route: String = "role_list_screen"

    override val baseRoute: String get() = route

    @Composable
    override fun DestinationScope<Unit>.Content() {
        RoleListScreen()
    }

    /**
     * There are no arguments to read, so this returns Unit whatever the bundle holds.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun toString(): String = "RoleListScreenDestination"
}
