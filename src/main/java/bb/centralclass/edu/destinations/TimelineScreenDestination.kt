package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.navigation.BaseDestination
import app.navigation.NavigableDestination
import app.scope.ContentParams
import bb.centralclass.edu.timeline.presentation.timeline.TimelineScreen

/**
 * Argument-free destination. The route string alone selects it.
 */
object TimelineScreenDestination : BaseDestination(), NavigableDestination {

    override val route: String = "timeline_screen"
    override val arguments: List<NamedNavArgument>
        get() = emptyList()
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * Unit is returned whatever the bundle holds, since no argument exists to read.
     */
    override fun argsFrom(bundle: Bundle?): Any = Unit

    @Composable
    override fun ContentParams.Content() {
        TimelineScreen(null)
    }

    override fun toString(): String = "TimelineScreenDestination"
}
