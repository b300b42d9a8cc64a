/*
 * Defines the navigation destination for the shift list screen, which takes no arguments. Its
 * route is the bare base route, and it declares no arguments or deep links. Content hands the
 * destinations navigator to ShiftListScreen so that screen can move to other destinations.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import bb.centralclass.edu.shift.presentation.list.ShiftListScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object ShiftListScreenDestination : DirectionDestinationSpec {
   override val baseRoute = "shift_list_screen"
   override val route: String = baseRoute

   override val arguments: List<NamedNavArgument> get() = emptyList()
   override val deepLinks: List<NavDeepLink> get() = emptyList()

   /**
    * With no arguments to read, the bundle is ignored and Unit is returned, which matches the Unit
    * type of the Content scope.
    */
   override fun argsFrom(bundle: Bundle?) = Unit

   @Composable
   override fun DestinationScope<Unit>.Content() {
      ShiftListScreen(navigator = destinationsNavigator)
   }

   override fun toString(): String = "ShiftListScreenDestination"
}
