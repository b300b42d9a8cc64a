/*
 * Registers the timetable detail screen as an argument-free destination with a fixed route, so
 * argsFrom yields Unit and baseRoute equals route. Unlike the other argument-free destinations
 * here, it overrides style with BottomBarFadeSlideTransitions, a DestinationStyle defined next to
 * the screen, which the navigation library applies when showing this destination.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import bb.centralclass.edu.timetable.presentation.timetableDetail.BottomBarFadeSlideTransitions
import androidx.compose.runtime.currentComposer
import bb.centralclass.edu.timetable.presentation.timetableDetail.TimetableDetailScreen

object TimetableDetailScreenDestination : DirectionDestinationSpec {

    override val route: String = "timetable_detail_screen"

    override val baseRoute: String get() = route
    override val arguments: List<NamedNavArgument>
        get() = emptyList()
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()
    override val style: DestinationStyle get() = BottomBarFadeSlideTransitions

    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // null fills the first parameter of the screen, and the destinations navigator fills the
        // second.
        TimetableDetailScreen(
            null,
            destinationsNavigator
        )
    }

    override fun toString(): String = "TimetableDetailScreenDestination"
}
