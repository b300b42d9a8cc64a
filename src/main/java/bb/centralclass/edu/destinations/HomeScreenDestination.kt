/*
 * Registers the home screen as a navigation destination that takes no arguments. The route string
 * identifies it in the graph, and its argument and deep link lists stay empty. Content hands the
 * scope's navigator to HomeScreen so that screen can move to other destinations.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import bb.centralclass.edu.home.presentation.homeRoot.HomeScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import bb.centralclass.edu.timetable.presentation.timetableDetail.BottomBarFadeSlideTransitions

object HomeScreenDestination : DirectionDestinationSpec {
    override val route = "home_screen"

    override val baseRoute: String get() = route

    override fun argsFrom(bundle: Bundle?) = Unit

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()
    /**
     * Entering and leaving this route is animated by BottomBarFadeSlideTransitions rather than the
     * default destination style.
     */
    override val style: DestinationStyle get() = BottomBarFadeSlideTransitions

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val navigator = destinationsNavigator
        HomeScreen(navController = navigator)
    }

    override fun toString() = "HomeScreenDestination"
}
