/*
 * Registers the leave detail screen as a destination that needs one string argument, id. The name
 * id must match in every place it appears: the {id} placeholder in route, the navArgument
 * declaration, both argsFrom readers, and invoke, which builds the route to navigate to. Content
 * passes the parsed id and the navigator to LeaveDetailScreen.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import androidx.compose.runtime.currentComposer
import bb.centralclass.edu.leave.presentation.detail.LeaveDetailScreen

object LeaveDetailScreenDestination : DestinationSpec<LeaveDetailScreenDestinationNavArgs> {
    private const val ROUTE = "leave_detail_screen"
    override val route = "$ROUTE/{id}"

    override val baseRoute: String get() = ROUTE

    override fun argsFrom(bundle: Bundle?): LeaveDetailScreenDestinationNavArgs {
        // A null bundle or a bundle without id throws instead of falling back to a default, so
        // this reader never yields arguments without an id.
        val id = (if (bundle != null) NavType.StringType[bundle, "id"] as String? else null)
            ?: throw RuntimeException("'id' argument is mandatory, but was not present!")
        return LeaveDetailScreenDestinationNavArgs(id = id)
    }

    override val arguments: List<NamedNavArgument>
        get() =
            listOf(
                navArgument("id") {
                    type = DestinationsStringNavType
                },
            )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    @Composable
    override fun DestinationScope<LeaveDetailScreenDestinationNavArgs>.Content() {
        val navigator = destinationsNavigator
        // the navigation arguments are held in a lazily parsed value
        val navArgs = navArgs
        LeaveDetailScreen(navArgs.id, navigator = navigator)
    }

    /**
     * Same rule as the Bundle reader, but the value is taken from a SavedStateHandle.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): LeaveDetailScreenDestinationNavArgs = LeaveDetailScreenDestinationNavArgs(
        id = DestinationsStringNavType.get(savedStateHandle, "id") ?: throw RuntimeException("'id' argument is mandatory, but was not present!"),
    )

    /**
     * For example, an id of 42 gives a Direction like leave_detail_screen/42, which fills the {id}
     * slot of route.
     */
    override fun invoke(navArgs: LeaveDetailScreenDestinationNavArgs): Direction =
        Direction(ROUTE + "/" + DestinationsStringNavType.serializeValue("id", navArgs.id))

    override fun toString() = "LeaveDetailScreenDestination"
}
