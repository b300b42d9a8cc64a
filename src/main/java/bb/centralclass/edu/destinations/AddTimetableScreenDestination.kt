package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import C5.u0_2
import L4.m0_2
import d2.L_2
import unnamed.AddTimetableScreen

/**
 * AddTimetableScreen Destination
 */
public object AddTimetableScreenDestination : f8.a_2(), f8.m_2 {

    /**
     * Route name for AddTimetableScreenDestination
     */
    public val routeName: String = "add_timetable_screen"

    /**
     * Route pattern for AddTimetableScreenDestination
     */
    public val routePattern: String = routeName + "/{sectionId}"

    override val arguments: List<d2.e_2>
        get() = listOf(
            A4.a_2.G("sectionId") {
                b(a8.a_2.h)
            }
        )

    /**
     * The path segment is always written. A value equal to the literal "{sectionId}", or an empty
     * value, gets a marked form instead of the plain encoded one.
     */
    fun createRoute(sectionId: String): f8.g_2 {
        val builder = StringBuilder().append(routeName).append('/')
        // the placeholder itself and empty values are written with markers before encoding
        return m0_2.k(
            if (sectionId == "{sectionId}") "%02def%03" + u0_2.y(sectionId)
            else if (sectionId.isEmpty()) "%02%03"
            else u0_2.y(sectionId),
            builder
        )
    }

    override val route: String = routePattern

    override val deepLinks: List<Nothing> = listOf()

    @Composable
    override fun e8.a_2.a() {
        // The lazy value must be an AddTimetableScreenDestinationNavArgs, or this cast fails.
        val args = (a as Lazy<*>).value as AddTimetableScreenDestinationNavArgs
        AddTimetableScreen(
            args.sectionId,
            null,
            b(),
        )
    }

    /**
     * sectionId is mandatory. A null bundle or an absent key throws RuntimeException instead of
     * building args with no section.
     */
    override fun argsFrom(bundle: Bundle?): Any {
        return AddTimetableScreenDestinationNavArgs(
            sectionId = (bundle?.let { L_2.e.a("sectionId", it) as String? }) ?: kotlin.run { throw RuntimeException("'sectionId' argument is mandatory, but was not present!") }
        )
    }

    override fun toString(): String {
        return "AddTimetableScreenDestination"
    }

}
