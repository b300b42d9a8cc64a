/*
 * Registers the mail and SMS screen as an argument-free destination under a fixed route. Its
 * argument and deep link lists are empty, and argsFrom returns Unit for any bundle.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import bb.centralclass.edu.mail.presentation.mailSmsScreen.MailSmsScreenScreen

object MailSmsScreenScreenDestination : DirectionDestinationSpec {
    override val route = "mail_sms_screen_screen"

    override val baseRoute: String get() = route

    override fun argsFrom(bundle: Bundle?) = Unit

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The screen is shown without the navigator, so it receives no navigation handle from this
        // destination.
        MailSmsScreenScreen()
    }

    override fun toString() = "MailSmsScreenScreenDestination"
}
