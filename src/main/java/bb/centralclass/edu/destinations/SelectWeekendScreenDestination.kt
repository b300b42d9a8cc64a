package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import bb.centralclass.edu.weekend.presentation.selectWeekend.SelectWeekendScreen
import app.navigation.a_2
import app.navigation.h_2

object SelectWeekendScreenDestination : a_2(), h_2 {
    /**
     * This fixed route has no placeholders, consistent with the empty arguments list and argsFrom
     * returning Unit whatever bundle arrives.
     */
    override val route: String = "select_weekend_screen"

    @Composable
    override fun e8.a_2.a() {
        SelectWeekendScreen(null, this.b())
    }

    override fun argsFrom(bundle: Bundle?) = Unit

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun toString(): String = "SelectWeekendScreenDestination"
}
