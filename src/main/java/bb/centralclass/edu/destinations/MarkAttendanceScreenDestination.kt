/*
 * Describes the mark-attendance screen as a navigation destination. It declares the route template
 * and its four arguments, turns typed values into a concrete route, and reads those values back
 * from a Bundle or a SavedStateHandle. The four-parameter invoke writes values in the order the
 * template in init expects: date and then staffAttendance in the path, then sectionId and classId
 * in the query. Content reads the decoded arguments and passes them to MarkAttendanceScreen,
 * together with a view model from the dependency container and the navigator.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.attendance.presentation.markAttendance.MarkAttendanceViewModel
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navargs.primitives.DestinationsBooleanNavType
import com.ramcosta.composedestinations.navigation.require
import androidx.compose.runtime.currentComposer
import bb.centralclass.edu.attendance.presentation.markAttendance.MarkAttendanceScreen

public object MarkAttendanceScreenDestination : DestinationSpec<MarkAttendanceScreenDestinationNavArgs> {
    @Suppress("LocalVariableName")
    private val routeName = "mark_attendance_screen"

    /**
     * baseRoute is the bare name with no placeholders, while route holds the full template that
     * init assigns.
     */
    override val baseRoute: String get() = routeName

    /**
     * This has no getter or initializer, so init must assign it. That works because init comes
     * after routeName in the object body, so routeName is already set when init runs.
     */
    override val route: String

    /**
     * Only sectionId and classId are nullable, which matches their place in the optional query
     * part of the template. date and staffAttendance are path segments and must always be present.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("date") {
                type = DestinationsStringNavType
            },
            
            navArgument("sectionId") {
                type = DestinationsStringNavType
                nullable = true
            },
            
            navArgument("classId") {
                type = DestinationsStringNavType
                nullable = true
            },
            
            navArgument("staffAttendance") {
                type = DestinationsBooleanNavType
            }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun DestinationScope<MarkAttendanceScreenDestinationNavArgs>.Content() {
        // Gives access to the dependency container, from which the view model is taken below.
        val dependencies = buildDependencies()
        val navArgs = navArgs
        MarkAttendanceScreen(
            navArgs.date,
            navArgs.sectionId,
            navArgs.classId,
            navArgs.staffAttendance,
            dependencies.require<MarkAttendanceViewModel>(),
            destinationsNavigator,
        )
    }

    /**
     * Rebuilds the arguments from a Bundle. A missing date or staffAttendance, or a null bundle,
     * throws RuntimeException. A missing sectionId or classId just becomes null.
     */
    override fun argsFrom(bundle: Bundle?): MarkAttendanceScreenDestinationNavArgs {
        val date = bundle?.let { DestinationsStringNavType[it, "date"] as String? }
            ?: throw RuntimeException("'date' argument is mandatory, but was not present!")
        val sectionId = bundle?.let { DestinationsStringNavType[it, "sectionId"] as String? }
        val classId = bundle?.let { DestinationsStringNavType[it, "classId"] as String? }
        // The value is read with a safe cast, so an absent value or a non-Boolean value falls
        // through to the exception.
        val staffAttendance = bundle?.get("staffAttendance") as? Boolean
            ?: throw RuntimeException("'staffAttendance' argument is mandatory, but was not present!")
        return MarkAttendanceScreenDestinationNavArgs(date = date,
            sectionId = sectionId,
            classId = classId,
            staffAttendance = staffAttendance)
    }

    /**
     * Uses the same required and optional rules as the Bundle version, but reads each value
     * through its nav type from the SavedStateHandle.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): MarkAttendanceScreenDestinationNavArgs = MarkAttendanceScreenDestinationNavArgs(
        date = DestinationsStringNavType.get(savedStateHandle, "date") ?: throw RuntimeException("'date' argument is mandatory, but was not present!"),
        sectionId = DestinationsStringNavType.get(savedStateHandle, "sectionId"),
        classId = DestinationsStringNavType.get(savedStateHandle, "classId"),
        staffAttendance = DestinationsBooleanNavType.get(savedStateHandle, "staffAttendance") ?: throw RuntimeException("'staffAttendance' argument is mandatory, but was not present!"),
    )

    /**
     * Unpacks the data class and delegates to the four-parameter invoke, so both call styles build
     * the same route.
     */
    override fun invoke(navArgs: MarkAttendanceScreenDestinationNavArgs): Direction =
        with(navArgs) { invoke(date, sectionId, classId, staffAttendance) }

    /**
     * Builds the concrete route. For example, date d1, staffAttendance true and sectionId s1 give
     * mark_attendance_screen/ plus the serialized d1, then /true?sectionId= plus the serialized
     * s1, then &classId= plus the serialized classId.
     */
    public operator fun invoke(
        date: String,
        sectionId: String?,
        classId: String?,
        staffAttendance: Boolean,
    ): Direction = Direction(buildString {
        append(routeName)
        append('/')
        append(DestinationsStringNavType.serializeValue("date", date))
        append('/')
        append(staffAttendance.toString() ?: "%02null%03")
        append("?sectionId=")
        append(DestinationsStringNavType.serializeValue("sectionId", sectionId))
        append("&classId=")
        append(DestinationsStringNavType.serializeValue("classId", classId))
    })

    init {
        route = (routeName +
            "/{date}/{staffAttendance}?sectionId={sectionId}&classId={classId}")
    }

    override fun toString() = "MarkAttendanceScreenDestination"
}
