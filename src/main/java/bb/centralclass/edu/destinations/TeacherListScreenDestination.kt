package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.navigation.BaseDestination
import app.navigation.NavigableDestination
import app.scope.ContentParams
import bb.centralclass.edu.teacher.presentation.list.TeacherListScreen

/**
 * Fixed route with no arguments or deep links. The route string alone is enough to navigate here.
 */
object TeacherListScreenDestination : BaseDestination(), NavigableDestination {

    override val route: String = "teacher_list_screen"
    override val arguments: List<NamedNavArgument>
        get() = emptyList()
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * Unit is returned whatever the bundle holds, since there is nothing to read.
     */
    override fun argsFrom(bundle: Bundle?): Any = Unit

    @Composable
    override fun ContentParams.Content() {
        TeacherListScreen(null, navigator = navigator())
    }

    override fun toString(): String = "TeacherListScreenDestination"
}
