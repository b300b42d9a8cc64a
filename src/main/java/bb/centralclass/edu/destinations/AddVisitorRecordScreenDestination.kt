/*
 * Defines the navigation destination for the add-visitor-record screen, whose only argument, vrId,
 * is an optional query parameter on add_visitor_record_screen. Routes are built in createRoute,
 * which both invoke overloads reach. argsFrom rebuilds the args from a Bundle or a
 * SavedStateHandle and never throws, since vrId may be null. Content passes vrId straight to
 * AddVisitorRecordScreen.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import bb.centralclass.edu.visitorRecord.presentation.addVisitorRecord.AddVisitorRecordScreen
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

/**
 * AddVisitorRecordScreen Destination
 */
public object AddVisitorRecordScreenDestination : DestinationSpec<AddVisitorRecordScreenDestinationNavArgs> {

    /**
     * Route name for AddVisitorRecordScreenDestination
     */
    public val routeName: String = "add_visitor_record_screen"

    /**
     * Route pattern for AddVisitorRecordScreenDestination
     */
    public val routePattern: String = routeName + "?vrId={vrId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("vrId") {
                type = DestinationsStringNavType
                // nullable with a null default
                nullable = true
                defaultValue = null
            }
        )

    fun createRoute(vrId: String?): Direction {
        // Unlike the timetable route, null is its own case with its own marker, so a call to
        // invoke() with no argument still gives a full route with the vrId query present. A value
        // such as "v7" is written through encodeForRoute after ?vrId=.
        val builder = StringBuilder().append(routeName).append("?vrId=")
        // the placeholder itself, null and empty values are written with markers before encoding
        return Direction(builder.append(
            if (vrId == "{vrId}") "%02def%03" + encodeForRoute(vrId)
            else if (vrId == null) "%02null%03"
            else if (vrId.isEmpty()) "%02%03"
            else encodeForRoute(vrId),
        ).toString())
    }

    override val route: String = routePattern

    override val baseRoute: String = routeName

    override val deepLinks: List<Nothing> = listOf()

    @Composable
    override fun DestinationScope<AddVisitorRecordScreenDestinationNavArgs>.Content() {
        val args = navArgs
        AddVisitorRecordScreen(
            args.vrId,
        )
    }

    /**
     * A null bundle or a missing key gives vrId null rather than an error.
     */
    override fun argsFrom(bundle: Bundle?): AddVisitorRecordScreenDestinationNavArgs {
        return AddVisitorRecordScreenDestinationNavArgs(
            vrId = bundle?.let { NavType.StringType[it, "vrId"] as String? }
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): AddVisitorRecordScreenDestinationNavArgs = AddVisitorRecordScreenDestinationNavArgs(
        vrId = DestinationsStringNavType.get(savedStateHandle, "vrId"),
    )

    override fun invoke(navArgs: AddVisitorRecordScreenDestinationNavArgs): Direction = createRoute(navArgs.vrId)

    /**
     * The null default lets callers build a route to this screen without passing any id.
     */
    operator fun invoke(visitorRecordId: String? = null): Direction = createRoute(visitorRecordId)

    override fun toString(): String {
        return "AddVisitorRecordScreenDestination"
    }

}
