/*
 * Describes the add-teacher screen as a navigation destination with one nullable query argument,
 * id. invoke and its alias createRoute build the route string, writing null, empty and placeholder
 * ids as markers. argsFrom rebuilds AddTeacherScreenDestinationNavArgs from a Bundle or
 * SavedStateHandle. Content passes the id to AddTeacherScreen, with the navigator given as its
 * onBack argument.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.teacher.presentation.add.AddTeacherScreen
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute

object AddTeacherScreenDestination : DestinationSpec<AddTeacherScreenDestinationNavArgs> {
    override val baseRoute = "add_teacher_screen"

    override val arguments
        get() = listOf(
            navArgument("id") {
                type = DestinationsStringNavType
                // No defaultValue is set here, unlike the subject and student destinations.
                nullable = true
            }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()

    override val route = "$baseRoute?id={id}"

    override fun argsFrom(bundle: Bundle?): AddTeacherScreenDestinationNavArgs {
        // A null bundle gives a null id.
        return AddTeacherScreenDestinationNavArgs(
            id = if (bundle != null) NavType.StringType[bundle, "id"] as String? else null
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): AddTeacherScreenDestinationNavArgs = AddTeacherScreenDestinationNavArgs(
        id = DestinationsStringNavType.get(savedStateHandle, "id"),
    )

    override fun invoke(navArgs: AddTeacherScreenDestinationNavArgs): Direction = invoke(navArgs.id)

    /**
     * Returns the same Direction as invoke(id), so the two names can be used interchangeably.
     */
    fun createRoute(id: String?): Direction = invoke(id)

    /**
     * Example: invoke("t7") gives add_teacher_screen?id= followed by encodeForRoute("t7").
     * invoke("") gives add_teacher_screen?id=%02%03, which keeps an empty id distinct from a null
     * one, since null is written as %02null%03.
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
    override fun DestinationScope<AddTeacherScreenDestinationNavArgs>.Content() {
        // The whole navigator is passed as onBack, not just a back action.
        val args = navArgs

        AddTeacherScreen(
            args.id,
            onBack = destinationsNavigator,
        )
    } 
}
