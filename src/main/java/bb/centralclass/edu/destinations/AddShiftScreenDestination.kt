package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.shift.presentation.add.AddShiftScreen
import C5.u0_2
import L4.m0_2
import d2.L_2
import app.navigation.a_2
import app.navigation.g_2
import app.navigation.m_2

object AddShiftScreenDestination : a_2(), m_2 {
    val baseRoute = "add_shift_screen"

    /**
     * The key is just "id", and the route placeholder, the navArgument and argsFrom must keep
     * using that same name.
     */
    override val route = "$baseRoute?id={id}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("id") { b(a8.a_2.h); a.h = true; a() })

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun e8.a_2.a() {

        // Besides the id, this screen also receives b() before the trailing null.
        AddShiftScreen(
        ((a as Lazy<*>).value as AddShiftScreenDestinationNavArgs)
        .id,
                    b(),
        null,
        )
    }

    // The placeholder itself, null and the empty string get marker encodings.
    fun buildRoute(id: String?): g_2 =
                when (id) {
                    "{id}" -> "%02def%03${u0_2.y(id)}"
                    // Example: null gives "%02null%03" before m0_2.k joins it with
                    // "add_shift_screen?id=".
                    null -> "%02null%03"
                    "" -> "%02%03"
                    else -> u0_2.y(id)
                }
                .let { m0_2.k(it, StringBuilder().append(baseRoute).append("?id="))
                }

    /**
     * A null Bundle yields a null id instead of failing.
     */
    override fun argsFrom(data: Bundle?): AddShiftScreenDestinationNavArgs {
        return AddShiftScreenDestinationNavArgs(
        id = if (data != null) L_2.e.a("id", data) as String? else null,
        )
    }

    override fun toString(): String = "AddShiftScreenDestination"
}
