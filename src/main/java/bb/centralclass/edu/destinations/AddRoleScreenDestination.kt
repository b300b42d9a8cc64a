/*
 * Registers AddRoleScreen as a destination whose one optional string argument, roleId, is carried
 * in the route's query. invoke turns nav args into a Direction through buildRoute. After
 * navigation, argsFrom restores roleId from a Bundle or SavedStateHandle, and Content passes it to
 * the screen. The literal "roleId" recurs in route, arguments, buildRoute and both argsFrom
 * methods and must stay identical across them.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.rbac.presentation.addRole.AddRoleScreen
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

object AddRoleScreenDestination : DestinationSpec<AddRoleScreenDestinationNavArgs> {
    override val baseRoute = "add_role_screen"

    /**
     * Because the argument is in the query and declared nullable with default null, the route also
     * matches when roleId is absent.
     */
    override val route = "$baseRoute?roleId={roleId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("roleId") { type = DestinationsStringNavType; nullable = true; defaultValue = null })

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun DestinationScope<AddRoleScreenDestinationNavArgs>.Content() {

        // Only roleId is passed; this destination supplies no navigator.
        AddRoleScreen(
        navArgs
        .roleId,
        )
    }

    // The placeholder itself, null and the empty string get marker encodings.
    fun buildRoute(roleId: String?): Direction =
                when (roleId) {
                    "{roleId}" -> "%02def%03${encodeForRoute(roleId)}"
                    // null yields add_role_screen?roleId=%02null%03, distinct from the %02%03 used
                    // for "".
                    null -> "%02null%03"
                    "" -> "%02%03"
                    else -> encodeForRoute(roleId)
                }
                .let { Direction(StringBuilder().append(baseRoute).append("?roleId=").append(it).toString())
                }

    /**
     * A missing bundle gives a null roleId instead of failing.
     */
    override fun argsFrom(data: Bundle?): AddRoleScreenDestinationNavArgs {
        return AddRoleScreenDestinationNavArgs(
        roleId = if (data != null) NavType.StringType[data, "roleId"] as String? else null,
        )
    }

    /**
     * Uses DestinationsStringNavType, matching the type in arguments, to read "roleId".
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): AddRoleScreenDestinationNavArgs = AddRoleScreenDestinationNavArgs(
        roleId = DestinationsStringNavType.get(savedStateHandle, "roleId"),
    )

    /**
     * There is no operator invoke(String?) here, so callers pass a nav-args object or use
     * buildRoute.
     */
    override fun invoke(navArgs: AddRoleScreenDestinationNavArgs): Direction = buildRoute(navArgs.roleId)

    override fun toString(): String = "AddRoleScreenDestination"
}
