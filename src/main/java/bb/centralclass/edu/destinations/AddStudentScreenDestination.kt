/*
 * Describes the add-student screen as a navigation destination with two optional string query
 * arguments, id and classId, which both default to null. invoke turns the pair into a route
 * through DestinationsStringNavType.serializeValue. argsFrom rebuilds
 * AddStudentScreenDestinationNavArgs from a Bundle or SavedStateHandle. Content hands both values
 * and the navigator to AddStudentScreen.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.student.presentation.addStudent.AddStudentScreen
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

object AddStudentScreenDestination : DestinationSpec<AddStudentScreenDestinationNavArgs> {
    override val baseRoute = "add_student_screen"

    override val arguments
        get() = listOf(
            navArgument("id") {
                type = DestinationsStringNavType
                nullable = true
                // The explicit null default lets the argument be left out of a route and still
                // match.
                defaultValue = null
            },
            navArgument("classId") {
                type = DestinationsStringNavType
                nullable = true
                defaultValue = null
            }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * Both arguments sit in the query part, so each one can be filled or left null independently
     * of the other.
     */
    override val route = "$baseRoute?id={id}&classId={classId}"

    override fun argsFrom(bundle: Bundle?): AddStudentScreenDestinationNavArgs {
        return AddStudentScreenDestinationNavArgs(
            id = if (bundle != null) NavType.StringType[bundle, "id"] as String? else null,
            classId = if (bundle != null) NavType.StringType[bundle, "classId"] as String? else null
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): AddStudentScreenDestinationNavArgs = AddStudentScreenDestinationNavArgs(
        id = DestinationsStringNavType.get(savedStateHandle, "id"),
        classId = DestinationsStringNavType.get(savedStateHandle, "classId"),
    )

    /**
     * Unpacks navArgs in declaration order. Because both values are String?, swapping them would
     * silently cross id and classId.
     */
    override fun invoke(navArgs: AddStudentScreenDestinationNavArgs): Direction =
        with(navArgs) { invoke(id, classId) }

    /**
     * Both parameters default to null, so AddStudentScreenDestination() and
     * AddStudentScreenDestination(classId = "c1") are both valid calls. Here null and empty values
     * are written by serializeValue rather than by inline markers. For classId = "c1", the route
     * is add_student_screen?id= plus the serialized null, then &classId= plus the serialized "c1".
     */
    operator fun invoke(
        id: String? = null,
        classId: String? = null
    ): Direction {
        return Direction(
            baseRoute
                    + "?id="
                    + "${
                DestinationsStringNavType.serializeValue("id", id)
            }&classId=${
                DestinationsStringNavType.serializeValue("classId", classId)
            }"
        )
    }

    @Composable
    override fun DestinationScope<AddStudentScreenDestinationNavArgs>.Content() {
        // No dependency container is built here, unlike the slide destination, and only the two
        // ids and the navigator reach the screen.
        val args = navArgs

        AddStudentScreen(
            args.id,
            args.classId,
            navigator = destinationsNavigator,
        )
    } 
}
