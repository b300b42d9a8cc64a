/*
 * Registers the plan list screen as a navigation destination that takes no arguments and has no
 * deep links. When the navigation host reaches route "plan_list_screen", Content renders
 * PlanListScreen and hands it the scope's navigator so it can move to other destinations.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import bb.centralclass.edu.payment.presentation.planList.PlanListScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object PlanListScreenDestination : DirectionDestinationSpec {
    override val route: String = "plan_list_screen"

    override val baseRoute: String get() = route

    @Composable
    override fun DestinationScope<Unit>.Content() {
        PlanListScreen(navigator = destinationsNavigator)
    }

    /**
     * The route carries no arguments, so Unit is returned and the bundle is ignored, whether or
     * not it is null.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun toString(): String = "PlanListScreenDestination"
}
