/*
 * Registers PtmListScreen as an argument-free destination at route "ptm_list_screen" with no deep
 * links. Content passes no navigator, so this spec gives the screen nothing to navigate with.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import bb.centralclass.edu.ptm.presentation.ptmList.PtmListScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object PtmListScreenDestination : DirectionDestinationSpec {
    override val route: String = "ptm_list_screen"

    override val baseRoute: String get() = route

    @Composable
    override fun DestinationScope<Unit>.Content() {
        PtmListScreen()
    }

    /**
     * No arguments exist, so the bundle is ignored and Unit returned.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun toString(): String = "PtmListScreenDestination"
}
