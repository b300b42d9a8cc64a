package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import bb.centralclass.edu.auth.presentation.createInstitute.CreateInstituteScreen

/**
 * Reachable only by its constant route. Both lists are empty and argsFrom yields Unit, so the
 * caller passes no bundle data.
 */
object CreateInstituteScreenDestination : f8.a_2(), f8.h_2 {

    override val route: String
        get() = "create_institute_screen"

    @Composable
    override fun e8.a_2.Content() {
        CreateInstituteScreen(null, b())
    }

    override fun argsFrom(bundle: Bundle?): Unit = Unit

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun toString(): String = "CreateInstituteScreenDestination"
}
