package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.rbac.presentation.addRole.AddRoleScreen
import C5.u0_2
import L4.m0_2
import d2.L_2
import app.navigation.a_2
import app.navigation.g_2
import app.navigation.m_2

object AddRoleScreenDestination : a_2(), m_2 {
    val baseRoute = "add_role_screen"

    /**
     * The placeholder, the navArgument name and the argsFrom key all use "roleId", so they must be
     * renamed together.
     */
    override val route = "$baseRoute?roleId={roleId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("roleId") { b(a8.a_2.h); a.h = true; a() })

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun e8.a_2.a() {

        // The lazy args value must be AddRoleScreenDestinationNavArgs, or the cast throws.
        AddRoleScreen(
        ((a as Lazy<*>).value as AddRoleScreenDestinationNavArgs)
        .roleId,
        null,
        )
    }

    // The placeholder itself, null and the empty string get marker encodings.
    fun buildRoute(roleId: String?): g_2 =
                when (roleId) {
                    "{roleId}" -> "%02def%03${u0_2.y(roleId)}"
                    // Example: null gives "%02null%03", which m0_2.k receives with the
                    // "add_role_screen?roleId=" prefix.
                    null -> "%02null%03"
                    "" -> "%02%03"
                    else -> u0_2.y(roleId)
                }
                .let { m0_2.k(it, StringBuilder().append(baseRoute).append("?roleId="))
                }

    /**
     * A null Bundle gives a null roleId, and the nullable cast also accepts a missing value.
     */
    override fun argsFrom(data: Bundle?): AddRoleScreenDestinationNavArgs {
        return AddRoleScreenDestinationNavArgs(
        roleId = if (data != null) L_2.e.a("roleId", data) as String? else null,
        )
    }

    override fun toString(): String = "AddRoleScreenDestination"
}
