package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.navigation.BaseDestination
import app.navigation.NavigableDestination
import app.scope.ContentParams
import bb.centralclass.edu.core.presentation.testingScreen

/**
 * Fixed route with no arguments. Navigation needs only the route string.
 */
object TestingScreenDestination : BaseDestination(), NavigableDestination {

    override val route: String = "testing_screen"
    override val arguments: List<NamedNavArgument>
        get() = emptyList()
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    /**
     * Unit is returned whatever the bundle holds, because this screen takes no arguments.
     */
    override fun argsFrom(bundle: Bundle?): Any = Unit

    @Composable
    override fun ContentParams.Content() {
        testingScreen()
    }

    override fun toString(): String = "TestingScreenDestination"
}
