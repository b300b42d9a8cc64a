/*
 * Registers the teacher list screen as a destination with a fixed route and no arguments, so
 * argsFrom yields Unit and navigation needs no data. Content gives TeacherListScreen the
 * destinations navigator, which is how that screen moves to other destinations.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import bb.centralclass.edu.teacher.presentation.list.TeacherListScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object TeacherListScreenDestination : DirectionDestinationSpec {

    override val route: String = "teacher_list_screen"

    /**
     * With no argument placeholders, baseRoute and route are the same string.
     */
    override val baseRoute: String get() = route
    override val arguments: List<NamedNavArgument>
        get() = emptyList()
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        TeacherListScreen(navigator = destinationsNavigator)
    }

    override fun toString(): String = "TeacherListScreenDestination"
}
