package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import app.compose.rememberViewModel
import app.navigation.BaseDestination
import app.navigation.ContentDestination
import app.scope.ContentParams
import bb.centralclass.edu.navtype.navType
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionArg
import unnamed.TeacherSelectionScreen

object TeacherSelectionScreenDestination : BaseDestination(), ContentDestination {

    private val baseRoute: String = "teacher_selection_screen"
    /**
     * The placeholder name must equal the navArgument name and the key passed to navType.get.
     */
    override val route: String = "$baseRoute/{teacherSelectionArg}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("teacherSelectionArg") { type = navType }
        )
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * A null bundle, or a null from navType.get, throws rather than opening the screen without a
     * selection argument.
     */
    override fun argsFrom(bundle: Bundle?): Any = TeacherSelectionScreenDestinationNavArgs(
        teacherSelectionArg = bundle?.let { navType.get(it, "teacherSelectionArg") } ?: throw RuntimeException("'teacherSelectionArg' argument is mandatory, but was not present!")
    )

    @Composable
    override fun ContentParams.Content() {
        // The cast relies on allStates holding the object returned by argsFrom.
        val teacherSelectionArg: TeacherSelectionArg = (allStates.value as TeacherSelectionScreenDestinationNavArgs).teacherSelectionArg
        TeacherSelectionScreen(
            arg = teacherSelectionArg,
            null,
            navigator = navigator(),
            viewModel = rememberViewModel(
                studentId = studentId,
                email = email,
                profileImage = profileImage
            ),
        )
    }

    override fun toString(): String = "TeacherSelectionScreenDestination"
}
