package bb.centralclass.edu.navgraphs

import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.SavedStateHandle
import bb.centralclass.edu.destinations.AttendanceDetailScreenDestination
import bb.centralclass.edu.destinations.AttendanceListScreenDestination
import bb.centralclass.edu.destinations.MarkAttendanceScreenDestination
import d2.e_2
import d2.v_2
import app.navigation.a_2
import app.navigation.c_2
import app.navigation.g_2
import app.navigation.m_2
import app.navigation.n_2
import app.navigation.o_2

/**
 * Nested under RootNavGraph with route "attendance"; it opens on the attendance list screen.
 */
@Keep
object AttendanceNavGraph : a_2(), n_2, g_2 {
    override val startRoute: o_2 = AttendanceListScreenDestination

    /**
     * Holds only the three attendance screens, and the start route is among them.
     */
    override val destinations: List<m_2>
        get() = listOf(
            AttendanceDetailScreenDestination,
            AttendanceListScreenDestination,
            MarkAttendanceScreenDestination,
        )

    /**
     * This graph sets no transitions of its own.
     */
    override val defaultTransitions: c_2? = null

    override val route: String = "attendance"

    override val arguments: List<e_2>
        get() = emptyList()

    override val deepLinks: List<v_2>
        get() = emptyList()

    override val nestedNavGraphs: List<n_2>
        get() = emptyList()

    // This graph takes no arguments
    override fun argsFrom(bundle: Bundle?) {}

    override fun argsFrom(savedStateHandle: SavedStateHandle) {}

    override fun toString() = "AttendanceNavGraph"
}
