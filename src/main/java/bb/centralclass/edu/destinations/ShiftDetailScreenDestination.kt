/*
 * Defines the navigation destination for the shift detail screen, whose route carries one
 * mandatory string id as a path segment. invoke builds a Direction by appending the serialized id
 * to the base route. Both argsFrom overloads read the id back from a Bundle or a SavedStateHandle
 * and throw when it is missing. Content then passes the id and the destinations navigator to
 * ShiftDetailScreen.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import bb.centralclass.edu.shift.presentation.detail.ShiftDetailScreen
import androidx.lifecycle.SavedStateHandle
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

object ShiftDetailScreenDestination : DestinationSpec<ShiftDetailScreenDestinationNavArgs> {
   override val baseRoute = "shift_detail_screen"
   /**
    * The placeholder name must stay "id" to match the argument declared below and the key both
    * argsFrom methods read.
    */
   val routeWithId: String = baseRoute + "/{id}"
   override val route: String = routeWithId

   override val arguments: List<NamedNavArgument> get() = listOf(
      navArgument("id"){ type = DestinationsStringNavType }
   )
   override val deepLinks: List<NavDeepLink> get() = emptyList()

   override fun argsFrom(bundle: Bundle?): ShiftDetailScreenDestinationNavArgs {
      // A null bundle or a missing key both yield null, which the elvis below turns into an
      // exception, so the screen never opens without an id.
      val id = if (bundle != null) NavType.StringType[bundle, "id"] else null
      return ShiftDetailScreenDestinationNavArgs(
         id = id ?: throw RuntimeException("'id' argument is mandatory, but was not present!"),
      )
   }

   @Composable
   override fun DestinationScope<ShiftDetailScreenDestinationNavArgs>.Content() {
      val args = navArgs
      ShiftDetailScreen(shiftId=args.id,navigator= destinationsNavigator,)
   }

   override fun argsFrom(savedStateHandle: SavedStateHandle): ShiftDetailScreenDestinationNavArgs = ShiftDetailScreenDestinationNavArgs(
      id = DestinationsStringNavType.get(savedStateHandle, "id") ?: throw RuntimeException("'id' argument is mandatory, but was not present!"),
   )

   override fun invoke(navArgs: ShiftDetailScreenDestinationNavArgs): Direction = invoke(navArgs.id)

   /**
    * The id is serialized through DestinationsStringNavType, the same type that
    * argsFrom(savedStateHandle) uses to read it back.
    */
   operator fun invoke(id: String): Direction =
      Direction(baseRoute + "/" + DestinationsStringNavType.serializeValue("id", id))

   override fun toString(): String = "ShiftDetailScreenDestination"
}
