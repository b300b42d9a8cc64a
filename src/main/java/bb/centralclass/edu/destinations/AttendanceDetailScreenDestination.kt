/*
 * Defines the attendance detail navigation target and how its four arguments travel. date and
 * staffAttendance are mandatory path segments, while sectionId and classId are optional query
 * parameters. createRoute writes them in that shape, the two argsFrom readers read them back, and
 * Content hands them with a resolved AttendanceDetailViewModel to AttendanceDetailScreen.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.attendance.presentation.detail.AttendanceDetailViewModel
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navigation.require
import androidx.compose.runtime.currentComposer
import bb.centralclass.edu.attendance.presentation.detail.AttendanceDetailScreen

public data object AttendanceDetailScreenDestination : DestinationSpec<AttendanceDetailScreenDestinationNavArgs> {
    override val baseRoute: String
        get() = "attendance_detail_screen"

    /**
     * Path placeholders come before the query string; the query part holds the two nullable
     * arguments, matching nullable = true in the argument list.
     */
    override val route: String
        get() = (baseRoute +
            "/{date}/{staffAttendance}?sectionId={sectionId}&classId={classId}")

    // Screen content shown for this destination
    @Composable
    override fun DestinationScope<AttendanceDetailScreenDestinationNavArgs>.Content() {
        // container the view model is resolved from
        val dependencies = buildDependencies()
        val args = navArgs
        // Arguments are passed by position, so their order must follow AttendanceDetailScreen's
        // parameters: date, sectionId, classId, staffAttendance, view model, navigator.
        AttendanceDetailScreen(
            args.date,
            args.sectionId,
            args.classId,
            args.staffAttendance,
            dependencies.require<AttendanceDetailViewModel>(),
            destinationsNavigator)
    }

    override fun argsFrom(bundle: Bundle?): AttendanceDetailScreenDestinationNavArgs {
        val stringType = DestinationsStringNavType
        val date = (if (bundle != null) stringType[bundle, "date"] else null) as String?
            ?: throw RuntimeException("'date' argument is mandatory, but was not present!")
        // sectionId and classId may be absent and then stay null without an error.
        val sectionId = (if (bundle != null) stringType[bundle, "sectionId"] else null) as String?
        val classId = (if (bundle != null) stringType[bundle, "classId"] else null) as String?
        val staffAttendance = bundle?.get("staffAttendance") as? Boolean
            ?: throw RuntimeException("'staffAttendance' argument is mandatory, but was not present!")
        return AttendanceDetailScreenDestinationNavArgs(
            date = date,
            sectionId = sectionId,
            classId = classId,
            staffAttendance = staffAttendance,
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): AttendanceDetailScreenDestinationNavArgs = AttendanceDetailScreenDestinationNavArgs(
        date = DestinationsStringNavType.get(savedStateHandle, "date") ?: throw RuntimeException("'date' argument is mandatory, but was not present!"),
        sectionId = DestinationsStringNavType.get(savedStateHandle, "sectionId"),
        classId = DestinationsStringNavType.get(savedStateHandle, "classId"),
        staffAttendance = DestinationsBooleanNavType.get(savedStateHandle, "staffAttendance") ?: throw RuntimeException("'staffAttendance' argument is mandatory, but was not present!"),
    )

    /**
     * Unpacks the data class and delegates to createRoute, so both entry points produce the same
     * route for the same values.
     */
    override fun invoke(navArgs: AttendanceDetailScreenDestinationNavArgs): Direction =
        with(navArgs) { createRoute(date, sectionId, classId, staffAttendance) }

    // Builds the navigation direction for the given arguments
    public fun createRoute(
        date: String,
        sectionId: String?,
        classId: String?,
        staffAttendance: Boolean,
    ): Direction {
        // Example: createRoute("d", null, "c", true) gives "attendance_detail_screen/" +
        // serialized "d" + "/true?sectionId=" + serialized null + "&classId=" + serialized "c".
        // The Boolean goes in through its toString, and both query keys are always written, even
        // when the value is null.
        return Direction("$baseRoute/${DestinationsStringNavType.serializeValue("date", date)}/${staffAttendance}?sectionId=${DestinationsStringNavType.serializeValue("sectionId",
			sectionId)}&classId=${DestinationsStringNavType.serializeValue("classId", classId)}")
    }

    /**
     * Names here must match the placeholders in route and the keys read in both argsFrom methods.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("date"){
                type = DestinationsStringNavType
            },
            navArgument("sectionId"){
                type = DestinationsStringNavType
                nullable = true
            },
            navArgument("classId"){
                type = DestinationsStringNavType
                nullable = true
            },
            navArgument("staffAttendance"){
                type = DestinationsBooleanNavType
            }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()
}
