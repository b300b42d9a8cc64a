package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.appUpdate.data.RouteBuilder
import bb.centralclass.edu.ptm.presentation.ptmDetail.PtmDetailScreen
import d2.L_2
import app.navigation.a_2
import app.navigation.m_2

object PtmDetailScreenDestination : a_2(), m_2 {
    val baseRoute: String = "ptm_detail_screen"

    /**
     * The {ptmId} placeholder must use the same name as the declared argument and the key read in
     * argsFrom.
     */
    override val route: String = RouteBuilder.concat("ptm_detail_screen", "/{ptmId}")

    @Composable
    override fun e8.a_2.a() {
        // This cast throws unless the lazy value holds PtmDetailScreenDestinationNavArgs.
        val navArgs = (this.a as Lazy<*>).value as PtmDetailScreenDestinationNavArgs
        PtmDetailScreen(navArgs.ptmId, null)
    }

    // Reads the mandatory "ptmId" argument from the navigation bundle.
    override fun argsFrom(bundle: Bundle?): PtmDetailScreenDestinationNavArgs {
        val ptmId = if (bundle != null) L_2.e.a("ptmId", bundle) as String? else null
        // A null bundle and a missing value both end up here; there is no default value.
        if (ptmId == null) {
            throw RuntimeException("'ptmId' argument is mandatory, but was not present!")
        }
        return PtmDetailScreenDestinationNavArgs(ptmId)
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("ptmId") {
                type = a8.a_2
            },
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun toString(): String = "PtmDetailScreenDestination"
}
