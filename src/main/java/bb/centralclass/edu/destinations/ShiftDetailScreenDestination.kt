package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import bb.centralclass.edu.shift.presentation.detail.ShiftDetailScreen
import navargs.RouteStringNavType
import navigation.AbstractDestination
import app.navigation.ContentDestination
import scope.ContentParams

/**
 * Shift detail screen whose route needs one mandatory id path segment, e.g.
 * "shift_detail_screen/42".
 */
object ShiftDetailScreenDestination : AbstractDestination(), ContentDestination {
   const val baseRoute = "shift_detail_screen"
   val routeWithId: String = baseRoute + "/{id}"
   override val route: String = routeWithId

   override val arguments: List<NamedNavArgument> get() = listOf(
      navArgument("id"){ type = RouteStringNavType }
   )
   override val deepLinks: List<NavDeepLink> get() = emptyList()

   /**
    * A null bundle and a bundle without "id" both throw, so this screen cannot open without an id.
    */
   override fun argsFrom(bundle: Bundle?): ShiftDetailScreenDestinationNavArgs {
      val id = if (bundle != null) NavType.StringType[bundle, "id"] else null
      return ShiftDetailScreenDestinationNavArgs(
         id = id ?: throw RuntimeException("'id' argument is mandatory, but was not present!"),
      )
   }

   @Composable
   override fun Content(param: ContentParams){
      // The cast assumes state holds the args built by argsFrom; any other value throws a cast
      // error.
      val args = param.state.value as ShiftDetailScreenDestinationNavArgs
      ShiftDetailScreen(id=args.id,navController= param.backStack,)
   }

   override fun toString(): String = "ShiftDetailScreenDestination"
}
