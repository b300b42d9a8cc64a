package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.appUpdate.data.RouteBuilder
import bb.centralclass.edu.attendance.presentation.detail.AttendanceDetailViewModel
import unnamed.AttendanceDetailScreen

public data object AttendanceDetailScreenDestination : f8.a_2(), f8.m_2 {
    private val baseRoute: String
        get() = "attendance_detail_screen"

    /**
     * date and staffAttendance are required path segments, while sectionId and classId are
     * optional query parameters that may be left out.
     */
    override val route: String
        get() = RouteBuilder.build(baseRoute,
            "/{date}/{staffAttendance}?sectionId={sectionId}&classId={classId}")

    // Screen content shown for this destination
    @Composable
    override fun e8.a_2.a() {
        // container the view model is resolved from
        val dependencies = a()
        val args = (a as Lazy<*>).value as AttendanceDetailScreenDestinationNavArgs
        AttendanceDetailScreen(
            date = args.date,
            sectionId = args.sectionId,
            classId = args.classId,
            staffAttendance = args.staffAttendance,
            viewModel = dependencies.b(AttendanceDetailViewModel::class) as AttendanceDetailViewModel,
            navigator = b())
    }

    override fun argsFrom(bundle: Bundle?): AttendanceDetailScreenDestinationNavArgs {
        val stringType = a8.a_2.h
        val date = (if (bundle != null) stringType.a("date", bundle) else null) as String?
            ?: throw RuntimeException("'date' argument is mandatory, but was not present!")
        // sectionId and classId become null when absent instead of throwing, which matches their
        // nullable = true declarations.
        val sectionId = (if (bundle != null) stringType.a("sectionId", bundle) else null) as String?
        val classId = (if (bundle != null) stringType.a("classId", bundle) else null) as String?
        val staffAttendance = bundle?.get("staffAttendance") as? Boolean
            ?: throw RuntimeException("'staffAttendance' argument is mandatory, but was not present!")
        return AttendanceDetailScreenDestinationNavArgs(
            date = date,
            sectionId = sectionId,
            classId = classId,
            staffAttendance = staffAttendance,
        )
    }

    // Builds the navigation direction for the given arguments
    public fun createRoute(
        date: String,
        sectionId: String?,
        classId: String?,
        staffAttendance: Boolean,
    ): f8.i_2 {
        // The segment order must mirror route: date, staffAttendance, then the two query
        // parameters. Each string goes through the same call with its argument name.
        // staffAttendance is written as true or false, so false gives a path ending
        // "/false?sectionId=...".
        return a.a_2.a("$baseRoute/${a8.a_2.g("date", date)}/${staffAttendance}?sectionId=${a8.a_2.g("sectionId",
			sectionId)}&classId=${a8.a_2.g("classId", classId)}")
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("date"){
                type = a8.a_2.h
            },
            navArgument("sectionId"){
                type = a8.a_2.h
                nullable = true
            },
            navArgument("classId"){
                type = a8.a_2.h
                nullable = true
            },
            navArgument("staffAttendance"){
                type = a8.a_2.g
            }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()
}
