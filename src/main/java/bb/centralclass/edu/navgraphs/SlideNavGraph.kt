package bb.centralclass.edu.navgraphs

import android.os.Bundle
import androidx.annotation.Keep
import androidx.lifecycle.SavedStateHandle
import bb.centralclass.edu.destinations.AddSlideScreenDestination
import bb.centralclass.edu.destinations.SlideListScreenDestination
import d2.e_2
import d2.v_2
import app.navigation.a_2
import app.navigation.c_2
import app.navigation.g_2
import app.navigation.m_2
import app.navigation.n_2
import app.navigation.o_2

/**
 * Nested under RootNavGraph with route "slide"; it opens on the slide list screen.
 */
@Keep
object SlideNavGraph : a_2(), n_2, g_2 {
    override val startRoute: o_2 = SlideListScreenDestination

    /**
     * Holds only the two slide screens, and the start route is among them.
     */
    override val destinations: List<m_2>
        get() = listOf(
            AddSlideScreenDestination,
            SlideListScreenDestination,
        )

    /**
     * This graph sets no transitions of its own.
     */
    override val defaultTransitions: c_2? = null

    override val route: String = "slide"

    override val arguments: List<e_2>
        get() = emptyList()

    override val deepLinks: List<v_2>
        get() = emptyList()

    override val nestedNavGraphs: List<n_2>
        get() = emptyList()

    // This graph takes no arguments
    override fun argsFrom(bundle: Bundle?) {}

    override fun argsFrom(savedStateHandle: SavedStateHandle) {}

    override fun toString() = "SlideNavGraph"
}
