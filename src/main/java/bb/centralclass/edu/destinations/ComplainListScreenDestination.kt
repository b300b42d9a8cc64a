package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import bb.centralclass.edu.complain.presentation.complainList.ComplainListScreen

/**
 * Takes no navigation arguments. The route is a constant, and argsFrom returns Unit for any
 * bundle, even null.
 */
object ComplainListScreenDestination : f8.a_2(), f8.h_2 {

    override val route: String
        get() = "complain_list_screen"

    @Composable
    override fun e8.a_2.Content() {
        ComplainListScreen(null)
    }

    override fun argsFrom(bundle: Bundle?): Unit = Unit

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun toString(): String = "ComplainListScreenDestination"
}
