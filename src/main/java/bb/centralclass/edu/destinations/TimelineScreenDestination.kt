/*
 * Registers TimelineScreen as a destination with a fixed route and no arguments, so argsFrom
 * returns Unit because nothing travels in the route. Content shows the screen without passing the
 * destinations navigator, so TimelineScreen receives no navigator from this destination.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import bb.centralclass.edu.timeline.presentation.timeline.TimelineScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object TimelineScreenDestination : DirectionDestinationSpec {

    override val route: String = "timeline_screen"

    override val baseRoute: String get() = route
    override val arguments: List<NamedNavArgument>
        get() = emptyList()
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        TimelineScreen()
    }

    override fun toString(): String = "TimelineScreenDestination"
}
