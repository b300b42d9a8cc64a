/*
 * Registers AddShiftScreen as a destination with one optional string argument named id, placed in
 * the route's query. The operator invoke and the nav-args invoke both end in buildRoute. argsFrom
 * reads id back from a Bundle or SavedStateHandle, and Content gives the screen that id plus
 * destinationsNavigator. The generic key "id" appears in route, arguments, buildRoute and both
 * argsFrom methods and must match in all of them.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.shift.presentation.add.AddShiftScreen
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

object AddShiftScreenDestination : DestinationSpec<AddShiftScreenDestinationNavArgs> {
    override val baseRoute = "add_shift_screen"

    /**
     * The optional query parameter, nullable with default null, lets add_shift_screen match with
     * no id.
     */
    override val route = "$baseRoute?id={id}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(navArgument("id") { type = DestinationsStringNavType; nullable = true; defaultValue = null })

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun DestinationScope<AddShiftScreenDestinationNavArgs>.Content() {

        // Unlike the other three destinations, this one also hands the screen
        // destinationsNavigator, so the screen can navigate by itself.
        AddShiftScreen(
        navArgs
        .id,
                    destinationsNavigator,
        )
    }

    // The placeholder itself, null and the empty string get marker encodings.
    fun buildRoute(id: String?): Direction =
                when (id) {
                    "{id}" -> "%02def%03${encodeForRoute(id)}"
                    // null gives add_shift_screen?id=%02null%03, while "" gives
                    // add_shift_screen?id=%02%03.
                    null -> "%02null%03"
                    "" -> "%02%03"
                    else -> encodeForRoute(id)
                }
                .let { Direction(StringBuilder().append(baseRoute).append("?id=").append(it).toString())
                }

    /**
     * A null bundle yields a null id; otherwise the string stored under "id" is used.
     */
    override fun argsFrom(data: Bundle?): AddShiftScreenDestinationNavArgs {
        return AddShiftScreenDestinationNavArgs(
        id = if (data != null) NavType.StringType[data, "id"] as String? else null,
        )
    }

    /**
     * Reads "id" through DestinationsStringNavType, the type declared in arguments.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): AddShiftScreenDestinationNavArgs = AddShiftScreenDestinationNavArgs(
        id = DestinationsStringNavType.get(savedStateHandle, "id"),
    )

    override fun invoke(navArgs: AddShiftScreenDestinationNavArgs): Direction = invoke(navArgs.id)

    /**
     * The default null makes AddShiftScreenDestination() a valid call that routes with the null
     * marker.
     */
    operator fun invoke(id: String? = null): Direction = buildRoute(id)

    override fun toString(): String = "AddShiftScreenDestination"
}
