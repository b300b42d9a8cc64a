/*
 * Declares the permission group list screen as a navigation destination with no arguments. Its
 * route is the plain route name, and Content shows PermissionGroupListScreen with no parameters,
 * so no navigator is passed in here.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import bb.centralclass.edu.rbac.presentation.permissionGroupList.PermissionGroupListScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

public object PermissionGroupListScreenDestination : DirectionDestinationSpec {
    @Suppress("LocalVariableName")
    private val routeName = "permission_group_list_screen"

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * Without placeholders, route and baseRoute resolve to the same string.
     */
    override val route: String
        get() = routeName

    override val baseRoute: String
        get() = routeName

    /**
     * This always returns Unit, because the destination has no arguments to read from the bundle.
     */
    @Suppress("UNUSED_PARAMETER")
    override fun argsFrom(bundle: Bundle?): Unit = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        PermissionGroupListScreen(
        )
    }

    override fun toString() = "PermissionGroupListScreenDestination"
}
