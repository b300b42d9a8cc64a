package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import navigation.AbstractDestination
import app.navigation.NavigableDestination
import scope.ContentParams
import unnamed.showStudentList

/**
 * No arguments or deep links: the route is the bare base name, and argsFrom returns Unit whatever
 * the bundle holds.
 */
object StudentListScreenDestination : AbstractDestination(), NavigableDestination {
   const val baseRoute = "student_list_screen"
   override val route: String = baseRoute

   override val arguments: List<NamedNavArgument> get() = emptyList()
   override val deepLinks: List<NavDeepLink> get() = emptyList()

   override fun argsFrom(bundle: Bundle?) = Unit

   @Composable
   override fun Content(param: ContentParams){
      showStudentList(navController= param.backStack)
   }

   override fun toString(): String = "StudentListScreenDestination"
}
