package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import bb.centralclass.edu.auth.domain.inviteInstitute.InviteInstituteScreen
import app.navigation.a_2
import app.navigation.h_2

/**
 * Has no arguments or deep links, so argsFrom returns Unit even for a null bundle; the screen
 * receives only the navigator.
 */
object InviteInstituteScreenDestination : a_2(), h_2 {
    override val route = "invite_institute_screen"

    override fun argsFrom(bundle: Bundle?) = Unit

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun e8.a_2.a() {
        val navigator = b()
        InviteInstituteScreen(navigator = navigator)
    }

    override fun toString() = "InviteInstituteScreenDestination"
}
