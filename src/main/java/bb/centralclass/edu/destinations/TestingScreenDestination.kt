/*
 * Registers TestingScreen as an argument-free destination under the fixed route testing_screen, so
 * argsFrom yields Unit and baseRoute equals route. Content calls the screen with no parameters, so
 * unlike the teacher screens it is given no destinations navigator here.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import bb.centralclass.edu.core.presentation.TestingScreen

object TestingScreenDestination : DirectionDestinationSpec {

    override val route: String = "testing_screen"

    override val baseRoute: String get() = route
    override val arguments: List<NamedNavArgument>
        get() = emptyList()
    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun argsFrom(bundle: Bundle?) = Unit

    @Composable
    override fun DestinationScope<Unit>.Content() {
        TestingScreen()
    }

    override fun toString(): String = "TestingScreenDestination"
}
