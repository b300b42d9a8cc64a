package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import bb.centralclass.edu.rbac.presentation.roleList.RoleListScreen
import app.navigation.a_2
import app.navigation.h_2

/**
 * The route has no placeholders and the arguments list is empty, so argsFrom can safely return
 * Unit for any bundle.
 */
object RoleListScreenDestination : a_2(), h_2 {
    override val route: String = "role_list_screen"

    @Composable
    override fun e8.a_2.a() {
        RoleListScreen(null)
    }

    override fun argsFrom(bundle: Bundle?) = Unit

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun toString(): String = "RoleListScreenDestination"
}
