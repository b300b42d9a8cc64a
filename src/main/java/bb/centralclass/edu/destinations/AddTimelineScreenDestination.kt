/*
 * Defines the navigation destination for the add-timeline screen, with routes of the form
 * add_timeline_screen/<shiftId>?id=<id>. Both invoke overloads build a Direction through
 * createRoute. The two argsFrom overloads rebuild the typed args from a Bundle or a
 * SavedStateHandle. Content reads those args to render AddTimelineScreen with the navigator and a
 * result recipient. shiftId is a mandatory path segment, while id is an optional query parameter.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import bb.centralclass.edu.shift.presentation.addTimeline.AddTimelineScreen
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.scope.resultRecipient
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

/**
 * AddTimelineScreen Destination
 */
public object AddTimelineScreenDestination : DestinationSpec<AddTimelineScreenDestinationNavArgs> {

    /**
     * Route name for AddTimelineScreenDestination
     */
    public val routeName: String = "add_timeline_screen"

    /**
     * Route pattern for AddTimelineScreenDestination
     */
    public val routePattern: String = routeName + "/{shiftId}?id={id}"

    /**
     * The list is built anew on each read. Its names must match the placeholders in routePattern,
     * because the navigation library binds values by name.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("id") {
                type = DestinationsStringNavType
                // nullable with a null default
                nullable = true
                defaultValue = null
            },
            navArgument("shiftId") {
                // With no nullable flag or default, shiftId is required, which fits its place as a
                // path segment.
                type = DestinationsStringNavType
            }
        )

    fun createRoute(id: String?, shiftId: String): Direction {
        // Each value goes through serializeValue before the parts are joined, so shiftId "s1" and
        // id "t9" give add_timeline_screen/, the serialized s1, then ?id= and the serialized t9.
        // The order of path and query must follow routePattern.
        return Direction("${routeName}${"/"}${DestinationsStringNavType.serializeValue("shiftId", shiftId)}${"?"}${"id"}${"="}${DestinationsStringNavType.serializeValue("id", id)}")
    }

    override val route: String = routePattern

    override val baseRoute: String = routeName

    override val deepLinks: List<Nothing> = listOf()

    @Composable
    override fun DestinationScope<AddTimelineScreenDestinationNavArgs>.Content() {
        val args = navArgs
        AddTimelineScreen(
            timelineId = args.id,
            shiftId = args.shiftId,
            navigator = destinationsNavigator,
            resultRecipient = resultRecipient(),
        )
    }

    /**
     * A null bundle or a missing shiftId ends in a RuntimeException, while a missing id just
     * yields null.
     */
    override fun argsFrom(bundle: Bundle?): AddTimelineScreenDestinationNavArgs {
        return AddTimelineScreenDestinationNavArgs(
            id = bundle?.let { NavType.StringType[it, "id"] as String? },
            shiftId = (bundle?.let { NavType.StringType[it, "shiftId"] as String? }) ?: kotlin.run { throw RuntimeException("'shiftId' argument is mandatory, but was not present!") }
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): AddTimelineScreenDestinationNavArgs = AddTimelineScreenDestinationNavArgs(
        id = DestinationsStringNavType.get(savedStateHandle, "id"),
        shiftId = DestinationsStringNavType.get(savedStateHandle, "shiftId") ?: throw RuntimeException("'shiftId' argument is mandatory, but was not present!"),
    )

    override fun invoke(navArgs: AddTimelineScreenDestinationNavArgs): Direction = with(navArgs) { createRoute(id, shiftId) }

    /**
     * The parameter is named timelineId for callers, but its value is sent as the id query
     * parameter.
     */
    operator fun invoke(timelineId: String?, shiftId: String): Direction = createRoute(timelineId, shiftId)

    override fun toString(): String {
        return "AddTimelineScreenDestination"
    }

}
