package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.encoding.encodeForRoute
import app.navigation.BaseDestination
import app.navigation.ContentDestination
import app.navigation.Routable
import app.navtype.StringNavType
import app.scope.ContentParams
import bb.centralclass.edu.teacher.presentation.detail.teacherDetailScreen

/**
 * Destination whose single path segment carries the teacher id. It is built only through
 * createRoute, so the id is always encoded.
 */
object TeacherDetailScreenDestination : BaseDestination(), ContentDestination {

    private val baseRoute: String = "teacher_detail_screen"
    /**
     * The placeholder name must match the navArgument name and the bundle key read in argsFrom, or
     * the id is never found.
     */
    override val route: String = "$baseRoute/{teacherId}"
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("teacherId") { type = StringNavType }
        )
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * A null bundle or a missing key throws instead of falling back to a default id.
     */
    override fun argsFrom(bundle: Bundle?): Any = TeacherDetailScreenDestinationNavArgs(
        teacherId = bundle?.getString("teacherId") ?: throw RuntimeException("'teacherId' argument is mandatory, but was not present!")
    )

    @Composable
    override fun ContentParams.Content() {
        // The cast assumes allStates holds the object built by argsFrom. Any other value throws
        // ClassCastException.
        val teacherId: String = (allStates.value as TeacherDetailScreenDestinationNavArgs).teacherId
        teacherDetailScreen(teacherId = teacherId, navigator = navigator(), null)
    }

    fun createRoute(teacherId: String): Routable {
        // A value equal to the placeholder itself, or an empty one, is wrapped in marker escapes
        val encodedTeacherId = when {
            teacherId == "{teacherId}" -> "%02def%03" + encodeForRoute(teacherId)
            teacherId.isEmpty() -> "%02%03"
            else -> encodeForRoute(teacherId)
        }
        // The result is one encoded segment appended to the base, e.g. "teacher_detail_screen/"
        // plus the encoded id.
        return Routable("$baseRoute/$encodedTeacherId")
    }

    override fun toString(): String = "TeacherDetailScreenDestination"
}
