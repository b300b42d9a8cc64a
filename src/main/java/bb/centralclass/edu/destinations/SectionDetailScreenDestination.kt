/*
 * Defines a destination keyed by one string argument, id, placed in the route path. Either invoke
 * overload builds the Direction, and both yield the same route. On arrival, argsFrom recovers the
 * id from a bundle or a SavedStateHandle. Content passes that id and the scope's navigator to
 * SectionDetailScreen, so the detail screen can navigate onward.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.classes.presentation.section.SectionDetailScreen
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

object SectionDetailScreenDestination : DestinationSpec<SectionDetailScreenDestinationNavArgs> {
    override val baseRoute: String = "section_detail_screen"

    /**
     * The "{id}" placeholder name must stay equal to the key used in arguments, both argsFrom
     * methods and invoke, or lookups return null and throw.
     */
    override val route: String = "section_detail_screen" + "/{id}"

    @Composable
    override fun DestinationScope<SectionDetailScreenDestinationNavArgs>.Content() {
        val navArgs = navArgs
        SectionDetailScreen(navArgs.id, destinationsNavigator)
    }

    // Reads the mandatory "id" argument from the navigation bundle.
    override fun argsFrom(bundle: Bundle?): SectionDetailScreenDestinationNavArgs {
        // A null bundle and an absent key both leave id null, so either case reaches the exception
        // below.
        val id = if (bundle != null) NavType.StringType[bundle, "id"] as String? else null
        if (id == null) {
            throw RuntimeException("'id' argument is mandatory, but was not present!")
        }
        return SectionDetailScreenDestinationNavArgs(id)
    }

    /**
     * Reads the same argument from a SavedStateHandle through the library's string nav type; if
     * the key is absent it throws with the same message.
     */
    override fun argsFrom(savedStateHandle: SavedStateHandle): SectionDetailScreenDestinationNavArgs = SectionDetailScreenDestinationNavArgs(
        id = DestinationsStringNavType.get(savedStateHandle, "id") ?: throw RuntimeException("'id' argument is mandatory, but was not present!"),
    )

    /**
     * Goes through the string overload, so navigating with a NavArgs object or a raw id gives the
     * same route.
     */
    override fun invoke(navArgs: SectionDetailScreenDestinationNavArgs): Direction = invoke(navArgs.id)

    /**
     * Joins baseRoute, a slash and the serialized id; for id "7" the result is
     * "section_detail_screen/7", which fills the "{id}" slot.
     */
    operator fun invoke(id: String): Direction =
        Direction(baseRoute + "/" + DestinationsStringNavType.serializeValue("id", id))

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("id") {
                type = DestinationsStringNavType
            },
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override fun toString(): String = "SectionDetailScreenDestination"
}
