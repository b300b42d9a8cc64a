/*
 * Registers the profile screen as an argument-free destination at route "profile_screen". Content
 * renders ProfileScreen with the scope's navigator. Unlike the plain list destinations, it also
 * sets its own transition style.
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
import bb.centralclass.edu.home.presentation.profile.ProfileScreen

object ProfileScreenDestination : DirectionDestinationSpec {
    override val route: String = "profile_screen"

    override val baseRoute: String get() = route

    @Composable
    override fun DestinationScope<Unit>.Content() {
        ProfileScreen(navigator = destinationsNavigator)
    }

    override fun argsFrom(bundle: Bundle?) = Unit

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()
    /**
     * Overrides the spec's default style, so entering and leaving this screen uses the
     * BottomBarFadeSlideTransitions animations.
     */
    override val style: DestinationStyle get() = BottomBarFadeSlideTransitions

    override fun toString(): String = "ProfileScreenDestination"
}
