package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.navigation.BaseDestination
import app.navigation.NavigableDestination
import app.scope.ContentParams
import unnamed.TimetableDetailScreen

/**
 * Destination with no arguments or deep links, reached by its fixed route string alone.
 */
object TimetableDetailScreenDestination : BaseDestination(), NavigableDestination {

    override val route: String = "timetable_detail_screen"
    override val arguments: List<NamedNavArgument>
        get() = emptyList()
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * Unit is returned whatever the bundle holds, because nothing is passed to this screen.
     */
    override fun argsFrom(bundle: Bundle?): Any = Unit

    @Composable
    override fun ContentParams.Content() {
        TimetableDetailScreen(
            null,
            navigator = navigator()
        )
    }

    override fun toString(): String = "TimetableDetailScreenDestination"
}
