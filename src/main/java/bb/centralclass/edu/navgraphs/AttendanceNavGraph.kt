/*
 * Describes the nested navigation graph under route "attendance". It names three screens, opens on
 * the attendance list, and builds its route lookup from the destination list on each access. It
 * takes no arguments or deep links and nests no further graphs, and RootNavGraph lists it among
 * its nested graphs.
 */
package bb.centralclass.edu.navgraphs

import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.SavedStateHandle
import bb.centralclass.edu.destinations.AttendanceDetailScreenDestination
import bb.centralclass.edu.destinations.AttendanceListScreenDestination
import bb.centralclass.edu.destinations.MarkAttendanceScreenDestination
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.animations.defaults.NestedNavGraphDefaultAnimations
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route

@Keep
object AttendanceNavGraph : NavGraphSpec {
    override val startRoute: Route = AttendanceListScreenDestination

    val destinations: List<DestinationSpec<*>>
        get() = listOf(
            AttendanceDetailScreenDestination,
            AttendanceListScreenDestination,
            MarkAttendanceScreenDestination,
        )

    val defaultTransitions: NestedNavGraphDefaultAnimations? = null

    /**
     * A fresh map is built on every read, keyed by each destination's route. If two routes
     * matched, the later entry in the list would replace the earlier one.
     */
    override val destinationsByRoute: Map<String, DestinationSpec<*>>
        get() = destinations.associateBy { it.route }

    override val route: String = "attendance"

    val arguments: List<NamedNavArgument>
        get() = emptyList()

    val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val nestedNavGraphs: List<NavGraphSpec>
        get() = emptyList()

    // This graph takes no arguments
    fun argsFrom(bundle: Bundle?) {}

    fun argsFrom(savedStateHandle: SavedStateHandle) {}

    override fun toString() = "AttendanceNavGraph"
}
