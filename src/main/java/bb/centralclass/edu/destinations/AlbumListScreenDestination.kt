/*
 * Describes the album list navigation target: a fixed route with no arguments or deep links, whose
 * content simply shows AlbumListScreen.
 */
package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import bb.centralclass.edu.gallery.presentation.albumList.AlbumListScreen
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

public data object AlbumListScreenDestination : DirectionDestinationSpec {
    override val route: String
        get() = "album_list_screen"

    /**
     * Base route and full route are the same string because the route has no path or query
     * placeholders to strip.
     */
    override val baseRoute: String get() = route

    // Screen content shown for this destination
    @Composable
    override fun DestinationScope<Unit>.Content() {
        AlbumListScreen(
            )
    }

    /**
     * With no arguments, restoring from any bundle, including null, yields Unit.
     */
    override fun argsFrom(bundle: Bundle?) = Unit

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()
}
