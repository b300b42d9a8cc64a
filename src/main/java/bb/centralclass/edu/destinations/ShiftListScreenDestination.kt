package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import bb.centralclass.edu.shift.presentation.list.ShiftListScreen
import navigation.AbstractDestination
import app.navigation.NavigableDestination
import scope.ContentParams

/**
 * Argument-free destination: the route is just the base name, there are no deep links, and
 * argsFrom ignores the bundle.
 */
object ShiftListScreenDestination : AbstractDestination(), NavigableDestination {
   const val baseRoute = "shift_list_screen"
   override val route: String = baseRoute

   override val arguments: List<NamedNavArgument> get() = emptyList()
   override val deepLinks: List<NavDeepLink> get() = emptyList()

   override fun argsFrom(bundle: Bundle?) = Unit

   @Composable
   override fun Content(param: ContentParams){
      // The list receives the back stack as its navigation controller.
      ShiftListScreen(navHostController= param.backStack)
   }

   override fun toString(): String = "ShiftListScreenDestination"
}
