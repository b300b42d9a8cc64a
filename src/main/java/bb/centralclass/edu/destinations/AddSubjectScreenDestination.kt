/*
 * Describes the add-subject screen as a navigation destination with one optional query argument,
 * id, which defaults to null. invoke encodes id into the route, using inline markers for null,
 * empty and placeholder values. argsFrom reads it back from a Bundle or SavedStateHandle, and
 * Content passes it with the navigator to AddSubjectScreen.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import androidx.compose.runtime.currentComposer
import bb.centralclass.edu.subject.presentation.addSubject.AddSubjectScreen

object AddSubjectScreenDestination : DestinationSpec<AddSubjectScreenDestinationNavArgs> {
    override val baseRoute = "add_subject_screen"

    override val arguments
        get() = listOf(
            navArgument("id") {
                type = DestinationsStringNavType
                nullable = true
                // With this default, a route that omits id still matches and yields null.
                defaultValue = null
            }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val route = "$baseRoute?id={id}"

    override fun argsFrom(bundle: Bundle?): AddSubjectScreenDestinationNavArgs {
        // The Bundle read uses the plain string type, while the SavedStateHandle read below uses
        // DestinationsStringNavType.
        return AddSubjectScreenDestinationNavArgs(
            id = if (bundle != null) NavType.StringType[bundle, "id"] as String? else null
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): AddSubjectScreenDestinationNavArgs = AddSubjectScreenDestinationNavArgs(
        id = DestinationsStringNavType.get(savedStateHandle, "id"),
    )

    override fun invoke(navArgs: AddSubjectScreenDestinationNavArgs): Direction = invoke(navArgs.id)

    /**
     * Unlike the nav args class, this has no default for id, so callers must pass it even when it
     * is null. Example: invoke("math") gives add_subject_screen?id= followed by
     * encodeForRoute("math"), and invoke(null) gives add_subject_screen?id=%02null%03.
     */
    operator fun invoke(
        id: String?

    ): Direction {
        // Default, null and empty values are written as %02...%03 markers
        return Direction(
            baseRoute
                    + "?id="
                    + "${
                if (id == "{id}") "%02def%03" + encodeForRoute(id!!)
                else if (id == null) "%02null%03"
                else if (id.isEmpty()) "%02%03"
                else encodeForRoute(id)
            }"
        )
    }

    @Composable
    override fun DestinationScope<AddSubjectScreenDestinationNavArgs>.Content() {
        val args = navArgs

        AddSubjectScreen(
            args.id,
            navigator = destinationsNavigator,
        )
    } 
}
