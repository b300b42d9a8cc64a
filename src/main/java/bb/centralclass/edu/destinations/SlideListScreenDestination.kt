/*
 * Defines the navigation destination for the slide list, which takes no arguments. Its route
 * equals its base route, and it declares no arguments or deep links.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import bb.centralclass.edu.slider.presentation.sliderList.SlideListViewModel
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.navigation.require
import androidx.compose.runtime.currentComposer
import bb.centralclass.edu.slider.presentation.sliderList.SlideListContent

object SlideListScreenDestination: DirectionDestinationSpec {
   override val baseRoute: String = "slide_list_screen"
   override val route: String = baseRoute

   override val arguments: List<NamedNavArgument> get() = emptyList()
   override val deepLinks: List<NavDeepLink> get() = emptyList()

   override fun argsFrom(bundle: Bundle?) = Unit

   @Composable
   override fun DestinationScope<Unit>.Content() {
      // require expects a SlideListViewModel among the dependencies built for this destination.
      // That view model and the destinations navigator are then passed in order to
      // SlideListContent.
      SlideListContent(
         buildDependencies().require<SlideListViewModel>(),
         destinationsNavigator,
      )
   }

   override fun toString(): String = "SlideListScreenDestination"
}
