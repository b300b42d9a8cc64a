/*
 * Registers the login screen as an argument-free destination. Content gives LoginScreen both the
 * navigator and a result recipient, so the login flow can open another destination and read back
 * what it returns.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import bb.centralclass.edu.auth.presentation.login.LoginScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.ramcosta.composedestinations.scope.resultRecipient

object LoginScreenDestination : DirectionDestinationSpec {
    override val route = "login_screen"

    override val baseRoute: String get() = route

    override fun argsFrom(bundle: Bundle?) = Unit

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val navigator = destinationsNavigator
        // The recipient is typed to String results sent back from FindInstituteScreenDestination,
        // so that destination must return a String for LoginScreen to receive it.
        val findInstitute = resultRecipient<FindInstituteScreenDestination, String>()
        LoginScreen(navigator = navigator, findInstitute = findInstitute)
    }

    override fun toString() = "LoginScreenDestination"
}
