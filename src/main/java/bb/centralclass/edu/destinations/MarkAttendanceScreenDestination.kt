package bb.centralclass.edu.destinations

import a.a_2
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.appUpdate.data.RouteBuilder
import bb.centralclass.edu.attendance.presentation.markAttendance.MarkAttendanceViewModel
import unnamed.MarkAttendanceScreen

/**
 * Date and staffAttendance are required path segments, while sectionId and classId are optional
 * query parameters. The arguments, argsFrom, invoke and the init pattern must all use these same
 * four names.
 */
public object MarkAttendanceScreenDestination : f8.a_2(), f8.m_2 {
    @Suppress("LocalVariableName")
    private val routeName = "mark_attendance_screen"

    override val route: String

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("date") {
                type = a8.a_2.h
            },
            
            navArgument("sectionId") {
                type = a8.a_2.h
                // Nullable, so the route stays valid with no section given. argsFrom then returns
                // null for it, as it also does when the bundle is null.
                nullable = true
            },
            
            navArgument("classId") {
                type = a8.a_2.h
                nullable = true
            },
            
            navArgument("staffAttendance") {
                type = a8.a_2.g
            }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun a(params: e8.a_2) {
        val dependencies = params.a()
        val navArgs = params.a.value as MarkAttendanceScreenDestinationNavArgs
        MarkAttendanceScreen(
            date = navArgs.date,
            sectionId = navArgs.sectionId,
            classId = navArgs.classId,
            staffAttendance = navArgs.staffAttendance,
            viewModel = dependencies.b(MarkAttendanceViewModel::class) as MarkAttendanceViewModel,
            navigator = params.b(),
        )
    }

    override fun argsFrom(bundle: Bundle?): MarkAttendanceScreenDestinationNavArgs {
        // A null bundle or a missing date throws instead of falling back to a default.
        val date = bundle?.let { a8.a_2.h.a("date", it) as String? }
            ?: throw RuntimeException("'date' argument is mandatory, but was not present!")
        val sectionId = bundle?.let { a8.a_2.h.a("sectionId", it) as String? }
        val classId = bundle?.let { a8.a_2.h.a("classId", it) as String? }
        // Read with a safe cast, so an absent or non-Boolean value throws.
        val staffAttendance = bundle?.get("staffAttendance") as? Boolean
            ?: throw RuntimeException("'staffAttendance' argument is mandatory, but was not present!")
        return MarkAttendanceScreenDestinationNavArgs(date = date,
            sectionId = sectionId,
            classId = classId,
            staffAttendance = staffAttendance)
    }

    public operator fun invoke(
        date: String,
        sectionId: String?,
        classId: String?,
        staffAttendance: Boolean,
    ): f8.i_2 = a_2.a(buildString {
        // Segment order must match the pattern set in init, with date before staffAttendance, e.g.
        // "mark_attendance_screen/<date>/true?sectionId=…&classId=…".
        append(routeName)
        append('/')
        append(a8.a_2.g("date", date))
        append('/')
        append(staffAttendance.toString() ?: "%02null%03")
        append("?sectionId=")
        append(a8.a_2.g("sectionId", sectionId))
        append("&classId=")
        append(a8.a_2.g("classId", classId))
    })

    /**
     * This block runs after routeName is set, because routeName is declared above it.
     */
    init {
        route = RouteBuilder.buildPattern(routeName,
            "/{date}/{staffAttendance}?sectionId={sectionId}&classId={classId}")
    }

    override fun toString() = "MarkAttendanceScreenDestination"
}
