/*
 * Defines the navigation destination for the subject list screen, which takes no arguments. Its
 * route is the base route alone, and it declares no arguments or deep links. Content passes the
 * destinations navigator to SubjectListScreen.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import androidx.compose.runtime.currentComposer
import bb.centralclass.edu.subject.presentation.subjectList.SubjectListScreen

object SubjectListScreenDestination : DirectionDestinationSpec {
   override val baseRoute = "subject_list_screen"
   override val route: String = baseRoute

   override val arguments: List<NamedNavArgument> get() = emptyList()
   override val deepLinks: List<NavDeepLink> get() = emptyList()

   /**
    * There are no arguments to parse, so the bundle is ignored and Unit matches the Content
    * scope's argument type.
    */
   override fun argsFrom(bundle: Bundle?) = Unit

   @Composable
   override fun DestinationScope<Unit>.Content() {
      SubjectListScreen(navigator = destinationsNavigator)
   }

   override fun toString(): String = "SubjectListScreenDestination"
}
