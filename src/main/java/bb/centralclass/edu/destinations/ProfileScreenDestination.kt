package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import app.navigation.a_2
import app.navigation.h_2
import unnamed.ProfileScreenContent

/**
 * The route is a fixed string with no placeholders, so argsFrom can ignore the bundle and return
 * Unit.
 */
object ProfileScreenDestination : a_2(), h_2 {
    override val route: String = "profile_screen"

    @Composable
    override fun e8.a_2.a() {
        ProfileScreenContent(null, this.b())
    }

    override fun argsFrom(bundle: Bundle?) = Unit

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun toString(): String = "ProfileScreenDestination"
}
