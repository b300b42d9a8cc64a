/*
 * Defines the class detail navigation target, identified by one mandatory string id in the path.
 * invoke builds "class_detail_screen/" followed by the serialized id, and the argsFrom readers
 * recover it from a bundle or a SavedStateHandle. Content then passes it with the navigator to
 * ClassDetailScreen.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.navArgument
import bb.centralclass.edu.classes.presentation.detail.ClassDetailScreen
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

public data object ClassDetailScreenDestination : DestinationSpec<ClassDetailScreenDestinationNavArgs> {
    override val baseRoute: String
        get() = "class_detail_screen"

    override val route: String
        get() = baseRoute + "/{id}"

    // Screen content shown for this destination
    @Composable
    override fun DestinationScope<ClassDetailScreenDestinationNavArgs>.Content() {
        val args = navArgs
        ClassDetailScreen(
            id = args.id,
            navigator = destinationsNavigator,
        )
    }

    /**
     * The bundle path reads with the plain string NavType, while the SavedStateHandle path below
     * reads with DestinationsStringNavType; either way a missing id throws instead of defaulting.
     */
    override fun argsFrom(bundle: Bundle?): ClassDetailScreenDestinationNavArgs {
        val id = (if (bundle != null) NavType.StringType[bundle, "id"] else null) as String?
            ?: throw RuntimeException("'id' argument is mandatory, but was not present!")
        return ClassDetailScreenDestinationNavArgs(id)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): ClassDetailScreenDestinationNavArgs = ClassDetailScreenDestinationNavArgs(
        id = DestinationsStringNavType.get(savedStateHandle, "id") ?: throw RuntimeException("'id' argument is mandatory, but was not present!"),
    )

    /**
     * Example: for navArgs with id "7", the result is baseRoute, a slash, then the serialized form
     * of "7", filling the {id} placeholder in route.
     */
    override fun invoke(navArgs: ClassDetailScreenDestinationNavArgs): Direction =
        Direction(baseRoute + "/" + DestinationsStringNavType.serializeValue("id", navArgs.id))

    /**
     * The single argument is non-nullable, matching the mandatory checks in both argsFrom methods.
     */
    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("id"){
                type = DestinationsStringNavType
            }
        )

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()
}
