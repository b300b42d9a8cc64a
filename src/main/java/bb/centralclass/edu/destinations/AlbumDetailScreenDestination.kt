package bb.centralclass.edu.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import bb.centralclass.edu.gallery.presentation.albumDetail.AlbumDetailScreen
import d2.L_2

/**
 * AlbumDetailScreen Destination
 */
public object AlbumDetailScreenDestination : f8.a_2(), f8.m_2 {

    /**
     * Route name for AlbumDetailScreenDestination
     */
    public val routeName: String = "album_detail_screen"

    /**
     * Route pattern for AlbumDetailScreenDestination
     */
    public val routePattern: String = routeName + "/{albumId}"

    /**
     * albumId is the only argument and is not marked nullable, so every route must carry it.
     */
    override val arguments: List<d2.e_2>
        get() = listOf(
            A4.a_2.G("albumId") {
                b(a8.a_2.h)
            }
        )

    override val route: String = routePattern

    override val deepLinks: List<Nothing> = listOf()

    @Composable
    override fun e8.a_2.a() {
        // The lazy value must be an AlbumDetailScreenDestinationNavArgs, or this cast fails.
        val args = (a as Lazy<*>).value as AlbumDetailScreenDestinationNavArgs
        AlbumDetailScreen(
            args.albumId,
            null,
        )
    }

    /**
     * albumId is mandatory. A null bundle or a missing key throws RuntimeException.
     */
    override fun argsFrom(bundle: Bundle?): Any {
        return AlbumDetailScreenDestinationNavArgs(
            albumId = (bundle?.let { L_2.e.a("albumId", it) as String? }) ?: kotlin.run { throw RuntimeException("'albumId' argument is mandatory, but was not present!") }
        )
    }

    override fun toString(): String {
        return "AlbumDetailScreenDestination"
    }

}
