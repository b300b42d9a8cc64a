/*
 * Registers the classes list screen as a destination with no arguments and no deep links, so its
 * fixed route also serves as its base route. Content hands the scope's destinationsNavigator to
 * the screen so it can navigate onward.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import bb.centralclass.edu.classes.presentation.list.ClassesListScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object ClassesListScreenDestination : DirectionDestinationSpec {

    override val route: String
        get() = "classes_list_screen"

    override val baseRoute: String get() = route

    @Composable
    override fun DestinationScope<Unit>.Content() {
        ClassesListScreen(navigator = destinationsNavigator)
    }

    /**
     * With no arguments declared, any bundle, even null, yields Unit.
     */
    override fun argsFrom(bundle: Bundle?): Unit = Unit

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun toString(): String = "ClassesListScreenDestination"
}
