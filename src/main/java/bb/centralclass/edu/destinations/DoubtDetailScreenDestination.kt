/*
 * Defines the doubt detail destination, which needs exactly one string doubtId. Callers build a
 * Direction through invoke, which appends the serialized id to the route name so it matches the
 * route pattern. argsFrom rebuilds the nav args from a Bundle or a SavedStateHandle and throws
 * when the id is absent. Content then passes the id to the detail screen.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.doubt.presentation.doubtDetail.DoubtDetailScreen
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

object DoubtDetailScreenDestination : DestinationSpec<DoubtDetailScreenDestinationNavArgs> {

    val routeName = "doubt_detail_screen"
    /**
     * The placeholder must use the same key as arguments, argsFrom and invoke, or the value is
     * never bound.
     */
    val routePattern = "$routeName/{doubtId}"
    override val route: String
        get() = routePattern

    override val baseRoute: String get() = routeName

    @Composable
    override fun DestinationScope<DoubtDetailScreenDestinationNavArgs>.Content() {
        // the scope keeps the parsed nav args behind a lazy
        DoubtDetailScreen(doubtId = navArgs.doubtId)
    }

    /**
     * A null bundle and a missing key both end in the RuntimeException, so no null id reaches the
     * nav args.
     */
    override fun argsFrom(bundle: Bundle?): DoubtDetailScreenDestinationNavArgs {
        val doubtId = bundle?.let { NavType.StringType[it, "doubtId"] as String? }
            ?: throw RuntimeException("'doubtId' argument is mandatory, but was not present!")
        return DoubtDetailScreenDestinationNavArgs(doubtId)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): DoubtDetailScreenDestinationNavArgs = DoubtDetailScreenDestinationNavArgs(
        doubtId = DestinationsStringNavType.get(savedStateHandle, "doubtId") ?: throw RuntimeException("'doubtId' argument is mandatory, but was not present!"),
    )

    override fun invoke(navArgs: DoubtDetailScreenDestinationNavArgs): Direction = invoke(navArgs.doubtId)

    /**
     * For example, id 7 gives doubt_detail_screen/7, which fills the pattern's single path
     * segment.
     */
    operator fun invoke(doubtId: String): Direction =
        Direction(routeName + "/" + DestinationsStringNavType.serializeValue("doubtId", doubtId))

    /**
     * Declares doubtId with the library's string type so the graph parses the segment the same way
     * invoke serialized it.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("doubtId") { type = DestinationsStringNavType })

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun toString(): String = "DoubtDetailScreenDestination"
}
