package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import bb.centralclass.edu.gallery.presentation.albumList.AlbumListScreen

/**
 * No arguments or deep links are declared, so the route is the bare screen name and argsFrom
 * ignores the bundle.
 */
public data object AlbumListScreenDestination : f8.a_2(), f8.h_2 {
    override val route: String
        get() = "album_list_screen"

    // Screen content shown for this destination
    @Composable
    override fun e8.a_2.a() {
        AlbumListScreen(
            navigateToViewAlbum = null)
    }

    override fun argsFrom(bundle: Bundle?) = Unit

    override val arguments: List<NamedNavArgument>
        get() = emptyList()

    override val deepLinks: List<NavDeepLink>
        get() = emptyList()
}
