/*
 * Defines a destination that needs one string argument, ptmId, carried as a path segment of the
 * route. Callers build a Direction through either invoke overload, and both end in the same route
 * string. On arrival, the argument is read back from a bundle or from a SavedStateHandle, and that
 * value goes to PtmDetailScreen.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.ptm.presentation.ptmDetail.PtmDetailScreen
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

object PtmDetailScreenDestination : DestinationSpec<PtmDetailScreenDestinationNavArgs> {
    override val baseRoute: String = "ptm_detail_screen"

    /**
     * The "{ptmId}" placeholder must match the name used in arguments, argsFrom and invoke; if any
     * of them drifts, lookups find nothing and throw.
     */
    override val route: String = "ptm_detail_screen" + "/{ptmId}"

    @Composable
    override fun DestinationScope<PtmDetailScreenDestinationNavArgs>.Content() {
        val navArgs = navArgs
        PtmDetailScreen(navArgs.ptmId)
    }

    // Reads the mandatory "ptmId" argument from the navigation bundle.
    override fun argsFrom(bundle: Bundle?): PtmDetailScreenDestinationNavArgs {
        // A null bundle and a bundle without the key both leave ptmId null and so hit the same
        // exception.
        val ptmId = if (bundle != null) NavType.StringType[bundle, "ptmId"] as String? else null
        if (ptmId == null) {
            throw RuntimeException("'ptmId' argument is mandatory, but was not present!")
        }
        return PtmDetailScreenDestinationNavArgs(ptmId)
    }

    /**
     * Reads the same argument through the library's string nav type from a SavedStateHandle
     * instead of a bundle; a missing key throws the same message.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): PtmDetailScreenDestinationNavArgs = PtmDetailScreenDestinationNavArgs(
        ptmId = DestinationsStringNavType.get(savedStateHandle, "ptmId") ?: throw RuntimeException("'ptmId' argument is mandatory, but was not present!"),
    )

    /**
     * Delegates to the string overload so both ways of navigating build an identical route.
     */
    override fun invoke(navArgs: PtmDetailScreenDestinationNavArgs): Direction = invoke(navArgs.ptmId)

    /**
     * Appends the serialized value after a slash; for a plain id such as "42" this yields
     * "ptm_detail_screen/42", which fills the "{ptmId}" slot of route.
     */
    operator fun invoke(ptmId: String): Direction =
        Direction(baseRoute + "/" + DestinationsStringNavType.serializeValue("ptmId", ptmId))

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("ptmId") {
                type = DestinationsStringNavType
            },
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun toString(): String = "PtmDetailScreenDestination"
}
