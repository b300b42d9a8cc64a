package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import bb.centralclass.edu.classes.presentation.list.ClassesListScreen

/**
 * A fixed route with no placeholders. argsFrom ignores whatever bundle it gets, including null,
 * because there are no arguments to read.
 */
object ClassesListScreenDestination : f8.a_2(), f8.h_2 {

    override val route: String
        get() = "classes_list_screen"

    @Composable
    override fun e8.a_2.Content() {
        ClassesListScreen(null, b())
    }

    override fun argsFrom(bundle: Bundle?): Unit = Unit

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun toString(): String = "ClassesListScreenDestination"
}
