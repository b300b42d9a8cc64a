package bb.centralclass.edu.destinations

import a.a_2
import android.os.Bundle
import androidx.compose.runtime.Composable
import bb.centralclass.edu.shift.presentation.addTimeline.AddTimelineScreen
import com.bumptech.glide.c_2
import d2.L_2

/**
 * AddTimelineScreen Destination
 */
public object AddTimelineScreenDestination : f8.a_2(), f8.m_2 {

    /**
     * Route name for AddTimelineScreenDestination
     */
    public val routeName: String = "add_timeline_screen"

    /**
     * Route pattern for AddTimelineScreenDestination
     */
    public val routePattern: String = routeName + "/{shiftId}?id={id}"

    override val arguments: List<d2.e_2>
        get() = listOf(
            A4.a_2.G("id") {
                b(a8.a_2.h)
                // nullable with a null default
                a.h = true
                a()
            },
            A4.a_2.G("shiftId") {
                b(a8.a_2.h)
            }
        )

    fun createRoute(id: String?, shiftId: String): f8.g_2 {
        // Fills both parts of routePattern: shiftId as the path segment and id as the query value.
        // Each goes through a8.a_2.g with its own argument name.
        return a_2.a("${routeName}${"/"}${a8.a_2.g("shiftId", shiftId)}${"?"}${"id"}${"="}${a8.a_2.g("id", id)}")
    }

    override val route: String = routePattern

    override val deepLinks: List<Nothing> = listOf()

    @Composable
    override fun e8.a_2.a() {
        // The lazy value must be an AddTimelineScreenDestinationNavArgs, or this cast fails at
        // composition.
        val args = (a as Lazy<*>).value as AddTimelineScreenDestinationNavArgs
        AddTimelineScreen(
            args.id,
            args.shiftId,
            null,
            b(),
            c_2.L(c, TeacherSelectionScreenDestination::class.java),
        )
    }

    /**
     * A null bundle or a missing shiftId throws RuntimeException, so shiftId is never null in the
     * args. A missing id simply stays null.
     */
    override fun argsFrom(bundle: Bundle?): Any {
        return AddTimelineScreenDestinationNavArgs(
            id = bundle?.let { L_2.e.a("id", it) as String? },
            shiftId = (bundle?.let { L_2.e.a("shiftId", it) as String? }) ?: kotlin.run { throw RuntimeException("'shiftId' argument is mandatory, but was not present!") }
        )
    }

    override fun toString(): String {
        return "AddTimelineScreenDestination"
    }

}
