package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import bb.centralclass.edu.auth.presentation.login.LoginScreen
import com.bumptech.glide.c_2
import app.navigation.a_2
import app.navigation.h_2

/**
 * Takes no arguments, but besides the navigator it hands LoginScreen a value built from
 * FindInstituteScreenDestination's class.
 */
object LoginScreenDestination : a_2(), h_2 {
    override val route = "login_screen"

    override fun argsFrom(bundle: Bundle?) = Unit

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun e8.a_2.a() {
        val navigator = b()
        val findInstitute = c_2.L(
            c,
            FindInstituteScreenDestination::class.java
        )
        LoginScreen(navigator = navigator, findInstitute = findInstitute)
    }

    override fun toString() = "LoginScreenDestination"
}
