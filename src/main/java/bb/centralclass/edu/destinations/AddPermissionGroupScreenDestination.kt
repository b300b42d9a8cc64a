/*
 * Registers the screen for adding a permission group as a navigation destination with one optional
 * string argument, permissionGroupId. Callers get a Direction from invoke or buildRoute, which
 * appends the encoded value to baseRoute as a query parameter. The navigation host matches that
 * Direction against route and arguments. argsFrom rebuilds the nav-args object from a Bundle or
 * SavedStateHandle, and Content hands it to AddPermissionGroupScreen. The key string is repeated
 * in route, arguments, buildRoute and both argsFrom methods, so renaming it means changing all
 * five together.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.rbac.presentation.addPermissionGroup.AddPermissionGroupScreen
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

object AddPermissionGroupScreenDestination : DestinationSpec<AddPermissionGroupScreenDestinationNavArgs> {
    override val baseRoute = "add_permission_group_screen"

    /**
     * The argument sits in the query part of the route and arguments marks it nullable with
     * default null, so a route that leaves it off still matches and yields null.
     */
    override val route = "$baseRoute?permissionGroupId={permissionGroupId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("permissionGroupId") { type = DestinationsStringNavType; nullable = true; defaultValue = null })

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun DestinationScope<AddPermissionGroupScreenDestinationNavArgs>.Content() {

        // Only the id reaches the screen; no navigator is passed here.
        AddPermissionGroupScreen(
        navArgs
        .permissionGroupId,
        )
    }

    // The placeholder itself, null and the empty string get marker encodings.
    fun buildRoute(permissionGroupId: String?): Direction =
                when (permissionGroupId) {
                    "{permissionGroupId}" -> "%02def%03${encodeForRoute(permissionGroupId)}"
                    // A null id becomes add_permission_group_screen?permissionGroupId=%02null%03,
                    // which differs from the "" branch's %02%03.
                    null -> "%02null%03"
                    "" -> "%02%03"
                    else -> encodeForRoute(permissionGroupId)
                }
                .let { Direction(StringBuilder().append(baseRoute).append("?permissionGroupId=").append(it).toString())
                }

    /**
     * A null bundle gives args with a null id. Otherwise the value is read under the same key that
     * route declares.
     */
    override fun argsFrom(data: Bundle?): AddPermissionGroupScreenDestinationNavArgs {
        return AddPermissionGroupScreenDestinationNavArgs(
        permissionGroupId = if (data != null) NavType.StringType[data, "permissionGroupId"] as String? else null,
        )
    }

    /**
     * Reads the same key through DestinationsStringNavType, the type declared in arguments, so
     * screens that only hold saved state get the same args.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): AddPermissionGroupScreenDestinationNavArgs = AddPermissionGroupScreenDestinationNavArgs(
        permissionGroupId = DestinationsStringNavType.get(savedStateHandle, "permissionGroupId"),
    )

    /**
     * This object has no operator invoke(String?), so callers pass a nav-args object or call
     * buildRoute directly.
     */
    override fun invoke(navArgs: AddPermissionGroupScreenDestinationNavArgs): Direction = buildRoute(navArgs.permissionGroupId)

    override fun toString(): String = "AddPermissionGroupScreenDestination"
}
