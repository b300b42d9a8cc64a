/*
 * Defines the navigation destination for the add-timetable screen, whose one mandatory string
 * argument, sectionId, is a path segment after add_timetable_screen. Both invoke overloads go
 * through createRoute, which encodes the value. The argsFrom overloads recover sectionId from a
 * Bundle or a SavedStateHandle and throw when it is missing. Content hands the parsed sectionId
 * and the navigator to addTimetableRoute.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import androidx.compose.runtime.currentComposer
import bb.centralclass.edu.timetable.presentation.addTimetable.addTimetableRoute

/**
 * AddTimetableScreen Destination
 */
public object AddTimetableScreenDestination : DestinationSpec<AddTimetableScreenDestinationNavArgs> {

    /**
     * Route name for AddTimetableScreenDestination
     */
    public val routeName: String = "add_timetable_screen"

    /**
     * Route pattern for AddTimetableScreenDestination
     */
    public val routePattern: String = routeName + "/{sectionId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("sectionId") {
                type = DestinationsStringNavType
            }
        )

    fun createRoute(sectionId: String): Direction {
        // There are three cases. The literal text {sectionId} gets a fixed marker prefix before
        // its encoded form, and an empty string is replaced by a fixed marker alone. Any other
        // value is just encoded, so "A1" gives add_timetable_screen/ followed by
        // encodeForRoute("A1").
        val builder = StringBuilder().append(routeName).append('/')
        // the placeholder itself and empty values are written with markers before encoding
        return Direction(builder.append(
            if (sectionId == "{sectionId}") "%02def%03" + encodeForRoute(sectionId)
            else if (sectionId.isEmpty()) "%02%03"
            else encodeForRoute(sectionId),
        ).toString())
    }

    override val route: String = routePattern

    override val baseRoute: String = routeName

    override val deepLinks: List<Nothing> = listOf()

    @Composable
    override fun DestinationScope<AddTimetableScreenDestinationNavArgs>.Content() {
        val args = navArgs
        // The second argument is always null here.
        addTimetableRoute(
            args.sectionId,
            null,
            destinationsNavigator,
        )
    }

    /**
     * A null bundle also ends in the mandatory-argument exception, because the let then yields
     * null.
     */
    override fun argsFrom(bundle: Bundle?): AddTimetableScreenDestinationNavArgs {
        return AddTimetableScreenDestinationNavArgs(
            sectionId = (bundle?.let { NavType.StringType[it, "sectionId"] as String? }) ?: kotlin.run { throw RuntimeException("'sectionId' argument is mandatory, but was not present!") }
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): AddTimetableScreenDestinationNavArgs = AddTimetableScreenDestinationNavArgs(
        sectionId = DestinationsStringNavType.get(savedStateHandle, "sectionId") ?: throw RuntimeException("'sectionId' argument is mandatory, but was not present!"),
    )

    override fun invoke(navArgs: AddTimetableScreenDestinationNavArgs): Direction = createRoute(navArgs.sectionId)

    operator fun invoke(sectionId: String): Direction = createRoute(sectionId)

    override fun toString(): String {
        return "AddTimetableScreenDestination"
    }

}
