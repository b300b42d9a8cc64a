/*
 * Registers the doubt list screen as a destination with no arguments and no deep links, so its
 * fixed route also serves as its base route. Content renders the screen without passing it a
 * navigator.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import bb.centralclass.edu.doubt.presentation.doubtList.DoubtListScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object DoubtListScreenDestination : DirectionDestinationSpec {

    override val route: String
        get() = "doubt_list_screen"

    override val baseRoute: String get() = route

    @Composable
    override fun DestinationScope<Unit>.Content() {
        DoubtListScreen()
    }

    /**
     * With no arguments declared, any bundle, even null, yields Unit.
     */
    override fun argsFrom(bundle: Bundle?): Unit = Unit

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun toString(): String = "DoubtListScreenDestination"
}
