package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import navigation.AbstractDestination
import app.navigation.NavigableDestination
import scope.ContentParams
import unnamed.subjectListScreen

/**
 * Parameterless destination: the route equals baseRoute, there are no deep links, and argsFrom
 * ignores any bundle.
 */
object SubjectListScreenDestination : AbstractDestination(), NavigableDestination {
   const val baseRoute = "subject_list_screen"
   override val route: String = baseRoute

   override val arguments: List<NamedNavArgument> get() = emptyList()
   override val deepLinks: List<NavDeepLink> get() = emptyList()

   override fun argsFrom(bundle: Bundle?) = Unit

   @Composable
   override fun Content(param: ContentParams){
      subjectListScreen(navHostController= param.backStack)
   }

   override fun toString(): String = "SubjectListScreenDestination"
}
