package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.ptm.presentation.addPtm.AddPtmScreen
import C5.u0_2
import L4.m0_2
import d2.L_2
import app.navigation.a_2
import app.navigation.g_2
import app.navigation.m_2

object AddPtmScreenDestination : a_2(), m_2 {
    val baseRoute = "add_ptm_screen"

    /**
     * The {ptmId} placeholder must match the navArgument name and the key that argsFrom reads.
     */
    override val route = "$baseRoute?ptmId={ptmId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("ptmId") { b(a8.a_2.h); a.h = true; a() })

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun e8.a_2.a() {

        // The cast to AddPtmScreenDestinationNavArgs throws if the lazy value holds another type.
        AddPtmScreen(
        ((a as Lazy<*>).value as AddPtmScreenDestinationNavArgs)
        .ptmId,
        null,
        )
    }

    // The placeholder itself, null and the empty string get marker encodings.
    fun buildRoute(ptmId: String?): g_2 =
                when (ptmId) {
                    "{ptmId}" -> "%02def%03${u0_2.y(ptmId)}"
                    // Example: the empty string becomes "%02%03", which is handed to m0_2.k with
                    // the "add_ptm_screen?ptmId=" prefix.
                    null -> "%02null%03"
                    "" -> "%02%03"
                    else -> u0_2.y(ptmId)
                }
                .let { m0_2.k(it, StringBuilder().append(baseRoute).append("?ptmId="))
                }

    /**
     * Without a Bundle, the args carry a null ptmId.
     */
    override fun argsFrom(data: Bundle?): AddPtmScreenDestinationNavArgs {
        return AddPtmScreenDestinationNavArgs(
        ptmId = if (data != null) L_2.e.a("ptmId", data) as String? else null,
        )
    }

    override fun toString(): String = "AddPtmScreenDestination"
}
