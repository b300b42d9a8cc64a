/*
 * Defines the assign-students navigation target, keyed by one mandatory string sectionId carried
 * as a path segment. The route template, the navArgument list and both argsFrom readers all use
 * the same "sectionId" key, so renaming it means changing all of them together. invoke builds the
 * outgoing Direction, and Content reads the restored args back out to open AssignStudentsScreen
 * with the navigator.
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
import bb.centralclass.edu.classes.presentation.assignStudents.AssignStudentsScreen

public data object AssignStudentsScreenDestination : DestinationSpec<AssignStudentsScreenDestinationNavArgs> {
    override val baseRoute: String
        get() = "assign_students_screen"

    override val route: String
        get() = baseRoute + "/{sectionId}"

    // Screen content shown for this destination
    @Composable
    override fun DestinationScope<AssignStudentsScreenDestinationNavArgs>.Content() {
        val args = navArgs
        AssignStudentsScreen(
            navigator = destinationsNavigator,
            sectionId = args.sectionId,
        )
    }

    /**
     * A null bundle and a missing key both end in the RuntimeException, since the id has no
     * default.
     */
    override fun argsFrom(bundle: Bundle?): AssignStudentsScreenDestinationNavArgs {
        val sectionId = (if (bundle != null) NavType.StringType[bundle, "sectionId"] else null) as String?
            ?: throw RuntimeException("'sectionId' argument is mandatory, but was not present!")
        return AssignStudentsScreenDestinationNavArgs(sectionId = sectionId)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): AssignStudentsScreenDestinationNavArgs = AssignStudentsScreenDestinationNavArgs(
        sectionId = DestinationsStringNavType.get(savedStateHandle, "sectionId") ?: throw RuntimeException("'sectionId' argument is mandatory, but was not present!"),
    )

    override fun invoke(navArgs: AssignStudentsScreenDestinationNavArgs): Direction = invoke(navArgs.sectionId)

    /**
     * Fills the template's placeholder by appending a slash and the serialized sectionId to
     * baseRoute, giving "assign_students_screen/" plus that value.
     */
    operator fun invoke(sectionId: String): Direction =
        Direction(baseRoute + "/" + DestinationsStringNavType.serializeValue("sectionId", sectionId))

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("sectionId"){
                type = DestinationsStringNavType
            }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()
}
