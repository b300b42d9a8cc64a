/*
 * Registers the invite-institute screen as an argument-free destination under a fixed route, and
 * wires the scope's navigator into InviteInstituteScreen so that screen can move to other
 * destinations.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import bb.centralclass.edu.auth.domain.inviteInstitute.InviteInstituteScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object InviteInstituteScreenDestination : DirectionDestinationSpec {
    override val route = "invite_institute_screen"

    /**
     * With no arguments there are no placeholders in route, so the base route and the full route
     * are the same string.
     */
    override val baseRoute: String get() = route

    override fun argsFrom(bundle: Bundle?) = Unit

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val navigator = destinationsNavigator
        InviteInstituteScreen(navigator = navigator)
    }

    override fun toString() = "InviteInstituteScreenDestination"
}
