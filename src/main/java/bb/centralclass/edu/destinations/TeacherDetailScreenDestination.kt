/*
 * Registers the teacher detail screen as a navigation destination whose route holds one mandatory
 * string argument, teacherId. Callers get a Direction from either invoke overload, and both go
 * through createRoute to put the encoded id into the path. When the destination opens, the library
 * rebuilds the arguments through one of the argsFrom overloads, and Content reads navArgs to hand
 * the id and the navigator to TeacherDetailScreen. Either argsFrom throws a RuntimeException when
 * teacherId is missing.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import bb.centralclass.edu.teacher.presentation.detail.TeacherDetailScreen

object TeacherDetailScreenDestination : DestinationSpec<TeacherDetailScreenDestinationNavArgs> {

    override val baseRoute: String = "teacher_detail_screen"
    /**
     * The {teacherId} placeholder name must stay equal to the navArgument name and to the keys
     * both argsFrom overloads read, or the value is never found.
     */
    override val route: String = "$baseRoute/{teacherId}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("teacherId") { type = DestinationsStringNavType }
        )
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * A null bundle and a bundle without the key both end in the exception.
     */
    override fun argsFrom(bundle: Bundle?): TeacherDetailScreenDestinationNavArgs = TeacherDetailScreenDestinationNavArgs(
        teacherId = bundle?.getString("teacherId") ?: throw RuntimeException("'teacherId' argument is mandatory, but was not present!")
    )

    @Composable
    override fun DestinationScope<TeacherDetailScreenDestinationNavArgs>.Content() {
        val teacherId: String = navArgs.teacherId
        TeacherDetailScreen(teacherId = teacherId, navigator = destinationsNavigator)
    }

    fun createRoute(teacherId: String): Direction {
        // A value equal to the placeholder itself, or an empty one, is wrapped in marker escapes
        val encodedTeacherId = when {
            teacherId == "{teacherId}" -> "%02def%03" + encodeForRoute(teacherId)
            teacherId.isEmpty() -> "%02%03"
            else -> encodeForRoute(teacherId)
        }
        // For an id of plain letters or digits, such as abc, the result is
        // teacher_detail_screen/abc.
        return Direction("$baseRoute/$encodedTeacherId")
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): TeacherDetailScreenDestinationNavArgs = TeacherDetailScreenDestinationNavArgs(
        teacherId = DestinationsStringNavType.get(savedStateHandle, "teacherId") ?: throw RuntimeException("'teacherId' argument is mandatory, but was not present!"),
    )

    override fun invoke(navArgs: TeacherDetailScreenDestinationNavArgs): Direction = createRoute(navArgs.teacherId)

    operator fun invoke(teacherId: String): Direction = createRoute(teacherId)

    override fun toString(): String = "TeacherDetailScreenDestination"
}
