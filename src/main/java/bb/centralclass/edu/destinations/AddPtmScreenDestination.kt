/*
 * Registers AddPtmScreen as a destination whose single optional string argument, ptmId, travels as
 * a query parameter. A Direction is built by the operator invoke, which calls buildRoute, or by
 * invoke with a nav-args object. argsFrom later restores the value from a Bundle or
 * SavedStateHandle into AddPtmScreenDestinationNavArgs, and Content passes it to the screen.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.ptm.presentation.addPtm.AddPtmScreen
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

object AddPtmScreenDestination : DestinationSpec<AddPtmScreenDestinationNavArgs> {
    override val baseRoute = "add_ptm_screen"

    /**
     * The optional query form matches the nullable default-null argument below, so navigating with
     * no ptmId still resolves here.
     */
    override val route = "$baseRoute?ptmId={ptmId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("ptmId") { type = DestinationsStringNavType; nullable = true; defaultValue = null })

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun DestinationScope<AddPtmScreenDestinationNavArgs>.Content() {

        // Content forwards only ptmId; the screen receives no navigator from this destination.
        AddPtmScreen(
        navArgs
        .ptmId,
        )
    }

    // The placeholder itself, null and the empty string get marker encodings.
    fun buildRoute(ptmId: String?): Direction =
                when (ptmId) {
                    "{ptmId}" -> "%02def%03${encodeForRoute(ptmId)}"
                    // For null the result is add_ptm_screen?ptmId=%02null%03, kept apart from the
                    // empty-string form %02%03.
                    null -> "%02null%03"
                    "" -> "%02%03"
                    else -> encodeForRoute(ptmId)
                }
                .let { Direction(StringBuilder().append(baseRoute).append("?ptmId=").append(it).toString())
                }

    /**
     * With no bundle the id is null; otherwise it is read as a string under "ptmId".
     */
    override fun argsFrom(data: Bundle?): AddPtmScreenDestinationNavArgs {
        return AddPtmScreenDestinationNavArgs(
        ptmId = if (data != null) NavType.StringType[data, "ptmId"] as String? else null,
        )
    }

    /**
     * Reads "ptmId" via DestinationsStringNavType, the same type declared in arguments.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): AddPtmScreenDestinationNavArgs = AddPtmScreenDestinationNavArgs(
        ptmId = DestinationsStringNavType.get(savedStateHandle, "ptmId"),
    )

    /**
     * Routing through the operator keeps a single path into buildRoute.
     */
    override fun invoke(navArgs: AddPtmScreenDestinationNavArgs): Direction = invoke(navArgs.ptmId)

    /**
     * The default null lets callers write AddPtmScreenDestination(), which routes with the null
     * marker.
     */
    operator fun invoke(ptmId: String? = null): Direction = buildRoute(ptmId)

    override fun toString(): String = "AddPtmScreenDestination"
}
