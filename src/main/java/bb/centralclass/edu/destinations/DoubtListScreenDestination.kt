package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import bb.centralclass.edu.doubt.presentation.doubtList.DoubtListScreen

/**
 * A constant route with no arguments. argsFrom ignores the bundle, and the screen gets no id.
 */
object DoubtListScreenDestination : f8.a_2(), f8.h_2 {

    override val route: String
        get() = "doubt_list_screen"

    @Composable
    override fun e8.a_2.Content() {
        DoubtListScreen(null)
    }

    override fun argsFrom(bundle: Bundle?): Unit = Unit

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun toString(): String = "DoubtListScreenDestination"
}
