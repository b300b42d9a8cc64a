package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import bb.centralclass.edu.ptm.presentation.ptmList.PtmListScreen
import app.navigation.a_2
import app.navigation.h_2

/**
 * Destination without arguments: the bundle is ignored and the route stays a fixed string that
 * matches the empty arguments list.
 */
object PtmListScreenDestination : a_2(), h_2 {
    override val route: String = "ptm_list_screen"

    @Composable
    override fun e8.a_2.a() {
        PtmListScreen(null)
    }

    override fun argsFrom(bundle: Bundle?) = Unit

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun toString(): String = "PtmListScreenDestination"
}
