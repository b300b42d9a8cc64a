/*
 * Defines the complaint detail destination, which needs exactly one string complainId. Callers
 * build a Direction through invoke, which appends the serialized id to the route name so it
 * matches the route pattern. argsFrom rebuilds the nav args from a Bundle or a SavedStateHandle
 * and throws when the id is absent. Content then passes the id to the detail screen.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.complain.presentation.complainDetail.ComplainDetailScreen
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

object ComplainDetailScreenDestination : DestinationSpec<ComplainDetailScreenDestinationNavArgs> {

    val routeName = "complain_detail_screen"
    /**
     * The placeholder must use the same key as arguments, argsFrom and invoke, or the value is
     * never bound to the route.
     */
    val routePattern = "$routeName/{complainId}"
    override val route: String
        get() = routePattern

    override val baseRoute: String get() = routeName

    @Composable
    override fun DestinationScope<ComplainDetailScreenDestinationNavArgs>.Content() {
        // the scope keeps the parsed nav args behind a lazy
        ComplainDetailScreen(navArgs.complainId)
    }

    /**
     * A null bundle and a missing key both end in the RuntimeException, so no null id reaches the
     * nav args.
     */
    override fun argsFrom(bundle: Bundle?): ComplainDetailScreenDestinationNavArgs {
        val complainId = bundle?.let { NavType.StringType[it, "complainId"] as String? }
            ?: throw RuntimeException("'complainId' argument is mandatory, but was not present!")
        return ComplainDetailScreenDestinationNavArgs(complainId)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): ComplainDetailScreenDestinationNavArgs = ComplainDetailScreenDestinationNavArgs(
        complainId = DestinationsStringNavType.get(savedStateHandle, "complainId") ?: throw RuntimeException("'complainId' argument is mandatory, but was not present!"),
    )

    override fun invoke(navArgs: ComplainDetailScreenDestinationNavArgs): Direction = invoke(navArgs.complainId)

    /**
     * For example, id 42 gives complain_detail_screen/42, which fills the pattern's single path
     * segment.
     */
    operator fun invoke(complainId: String): Direction =
        Direction(routeName + "/" + DestinationsStringNavType.serializeValue("complainId", complainId))

    /**
     * Declares complainId with the library's string type so the graph parses the segment the same
     * way invoke serialized it.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("complainId") { type = DestinationsStringNavType })

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun toString(): String = "ComplainDetailScreenDestination"
}
