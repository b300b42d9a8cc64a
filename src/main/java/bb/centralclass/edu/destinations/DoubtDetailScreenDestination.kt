package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.doubt.presentation.doubtDetail.DoubtDetailScreen
import d2.L_2

object DoubtDetailScreenDestination : f8.a_2(), f8.m_2 {

    val routeName = "doubt_detail_screen"
    /**
     * The {doubtId} placeholder name has to match the one declared in arguments and read in
     * argsFrom. For example, "doubt_detail_screen/7" gives doubtId "7".
     */
    val routePattern = "$routeName/{doubtId}"
    override val route: String
        get() = routePattern

    /**
     * The id is passed as the second argument here, not the first.
     */
    @Composable
    override fun e8.a_2.Content() {
        // the scope keeps the parsed nav args behind a lazy
        DoubtDetailScreen(null, ((this.a as Lazy<*>).value as DoubtDetailScreenDestinationNavArgs).doubtId)
    }

    override fun argsFrom(bundle: Bundle?): DoubtDetailScreenDestinationNavArgs {
        // Throws when the bundle is null or holds no doubtId.
        val doubtId = bundle?.let { L_2.e.a("doubtId", it) as String? }
            ?: throw RuntimeException("'doubtId' argument is mandatory, but was not present!")
        return DoubtDetailScreenDestinationNavArgs(doubtId)
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("doubtId") { type = a8.a_2 })

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun toString(): String = "DoubtDetailScreenDestination"
}
