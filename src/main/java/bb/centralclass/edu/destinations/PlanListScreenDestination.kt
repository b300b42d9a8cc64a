package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import bb.centralclass.edu.payment.presentation.planList.PlanListScreen
import app.navigation.a_2
import app.navigation.h_2

/**
 * Destination without arguments: argsFrom ignores the bundle and returns Unit, so the route must
 * keep no placeholders.
 */
object PlanListScreenDestination : a_2(), h_2 {
    /**
     * The route has no placeholders, which matches the empty arguments list; a placeholder here
     * would need a declared argument.
     */
    override val route: String = "plan_list_screen"

    @Composable
    override fun e8.a_2.a() {
        PlanListScreen(null, this.b())
    }

    override fun argsFrom(bundle: Bundle?) = Unit

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun toString(): String = "PlanListScreenDestination"
}
