/*
 * Defines the navigation destination for the student list, which takes no arguments. Its full
 * route is the base route, and it declares no arguments or deep links.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import androidx.compose.runtime.currentComposer
import unnamed.StudentScreensKt.showStudentList

object StudentListScreenDestination : DirectionDestinationSpec {
   override val baseRoute = "student_list_screen"
   override val route: String = baseRoute

   override val arguments: List<NamedNavArgument> get() = emptyList()
   override val deepLinks: List<NavDeepLink> get() = emptyList()

   override fun argsFrom(bundle: Bundle?) = Unit

   @Composable
   override fun DestinationScope<Unit>.Content() {
      // Rendering is delegated to showStudentList, which receives the destinations navigator
      // together with the current composer.
      showStudentList(null, destinationsNavigator, currentComposer, 0)
   }

   override fun toString(): String = "StudentListScreenDestination"
}
