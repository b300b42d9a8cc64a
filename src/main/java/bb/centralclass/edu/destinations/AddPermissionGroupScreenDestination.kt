package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.rbac.presentation.addPermissionGroup.AddPermissionGroupScreen
import C5.u0_2
import L4.m0_2
import d2.L_2
import app.navigation.a_2
import app.navigation.g_2
import app.navigation.m_2

object AddPermissionGroupScreenDestination : a_2(), m_2 {
    val baseRoute = "add_permission_group_screen"

    /**
     * The placeholder name must match the navArgument key and the Bundle key read in argsFrom, so
     * all three change together.
     */
    override val route = "$baseRoute?permissionGroupId={permissionGroupId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("permissionGroupId") { b(a8.a_2.h); a.h = true; a() })

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun e8.a_2.a() {

        // The lazy args value is cast to this destination's NavArgs type, and a value of any other
        // type makes the cast throw.
        AddPermissionGroupScreen(
        ((a as Lazy<*>).value as AddPermissionGroupScreenDestinationNavArgs)
        .permissionGroupId,
        null,
        )
    }

    // The placeholder itself, null and the empty string get marker encodings.
    fun buildRoute(permissionGroupId: String?): g_2 =
                when (permissionGroupId) {
                    "{permissionGroupId}" -> "%02def%03${u0_2.y(permissionGroupId)}"
                    // Example: null becomes "%02null%03", which is passed to m0_2.k with the
                    // "add_permission_group_screen?permissionGroupId=" prefix.
                    null -> "%02null%03"
                    "" -> "%02%03"
                    else -> u0_2.y(permissionGroupId)
                }
                .let { m0_2.k(it, StringBuilder().append(baseRoute).append("?permissionGroupId="))
                }

    /**
     * A null Bundle yields args with a null permissionGroupId instead of failing.
     */
    override fun argsFrom(data: Bundle?): AddPermissionGroupScreenDestinationNavArgs {
        return AddPermissionGroupScreenDestinationNavArgs(
        permissionGroupId = if (data != null) L_2.e.a("permissionGroupId", data) as String? else null,
        )
    }

    override fun toString(): String = "AddPermissionGroupScreenDestination"
}
