/*
 * Defines the navigation destination for the album-detail screen, which carries one mandatory
 * string argument, albumId, as a path segment after album_detail_screen. It has no createRoute:
 * the operator invoke builds the Direction directly with serializeValue, and the navArgs overload
 * delegates to it. The argsFrom overloads read albumId from a Bundle or a SavedStateHandle, and
 * Content passes it to AlbumDetailScreen.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import bb.centralclass.edu.gallery.presentation.albumDetail.AlbumDetailScreen
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType

/**
 * AlbumDetailScreen Destination
 */
public object AlbumDetailScreenDestination : DestinationSpec<AlbumDetailScreenDestinationNavArgs> {

    /**
     * Route name for AlbumDetailScreenDestination
     */
    public val routeName: String = "album_detail_screen"

    /**
     * Route pattern for AlbumDetailScreenDestination
     */
    public val routePattern: String = routeName + "/{albumId}"

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("albumId") {
                type = DestinationsStringNavType
            }
        )

    override val route: String = routePattern

    override val baseRoute: String = routeName

    override val deepLinks: List<Nothing> = listOf()

    @Composable
    override fun DestinationScope<AlbumDetailScreenDestinationNavArgs>.Content() {
        val args = navArgs
        AlbumDetailScreen(
            args.albumId,
        )
    }

    /**
     * This throws a RuntimeException when albumId is missing or the bundle is null, and the
     * SavedStateHandle overload below fails in the same way.
     */
    override fun argsFrom(bundle: Bundle?): AlbumDetailScreenDestinationNavArgs {
        return AlbumDetailScreenDestinationNavArgs(
            albumId = (bundle?.let { NavType.StringType[it, "albumId"] as String? }) ?: kotlin.run { throw RuntimeException("'albumId' argument is mandatory, but was not present!") }
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): AlbumDetailScreenDestinationNavArgs = AlbumDetailScreenDestinationNavArgs(
        albumId = DestinationsStringNavType.get(savedStateHandle, "albumId") ?: throw RuntimeException("'albumId' argument is mandatory, but was not present!"),
    )

    override fun invoke(navArgs: AlbumDetailScreenDestinationNavArgs): Direction = invoke(navArgs.albumId)

    /**
     * For albumId "a42" the route is album_detail_screen/ plus the serialized value, matching the
     * single placeholder in routePattern.
     */
    operator fun invoke(albumId: String): Direction =
        Direction(routeName + "/" + DestinationsStringNavType.serializeValue("albumId", albumId))

    override fun toString(): String {
        return "AlbumDetailScreenDestination"
    }

}
