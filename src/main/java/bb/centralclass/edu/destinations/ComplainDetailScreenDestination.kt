package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.complain.presentation.complainDetail.ComplainDetailScreen
import d2.L_2

object ComplainDetailScreenDestination : f8.a_2(), f8.m_2 {

    val routeName = "complain_detail_screen"
    /**
     * The {complainId} placeholder must keep the same name used in arguments and argsFrom. For
     * example, "complain_detail_screen/42" gives complainId "42".
     */
    val routePattern = "$routeName/{complainId}"
    override val route: String
        get() = routePattern

    @Composable
    override fun e8.a_2.Content() {
        // the scope keeps the parsed nav args behind a lazy
        ComplainDetailScreen(((this.a as Lazy<*>).value as ComplainDetailScreenDestinationNavArgs).complainId, null)
    }

    override fun argsFrom(bundle: Bundle?): ComplainDetailScreenDestinationNavArgs {
        // A null bundle or a missing value throws here, so the screen never opens without an id.
        val complainId = bundle?.let { L_2.e.a("complainId", it) as String? }
            ?: throw RuntimeException("'complainId' argument is mandatory, but was not present!")
        return ComplainDetailScreenDestinationNavArgs(complainId)
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("complainId") { type = a8.a_2 })

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun toString(): String = "ComplainDetailScreenDestination"
}
