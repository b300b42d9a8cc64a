/*
 * Registers the weekend selection screen as an argument-free destination at route
 * "select_weekend_screen" with no deep links. Content renders SelectWeekendScreen and hands it the
 * scope's navigator so the screen can leave itself or move elsewhere.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import bb.centralclass.edu.weekend.presentation.selectWeekend.SelectWeekendScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object SelectWeekendScreenDestination : DirectionDestinationSpec {
    override val route: String = "select_weekend_screen"

    override val baseRoute: String get() = route

    @Composable
    override fun DestinationScope<Unit>.Content() {
        SelectWeekendScreen(navigator = destinationsNavigator)
    }

    /**
     * With no declared arguments, the bundle is ignored and Unit is returned.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun toString(): String = "SelectWeekendScreenDestination"
}
