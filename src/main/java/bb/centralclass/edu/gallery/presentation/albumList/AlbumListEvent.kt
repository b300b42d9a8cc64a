/*
 * Lists the actions the album list screen can send to its view model's onEvent handler.
 */
package bb.centralclass.edu.gallery.presentation.albumList

sealed class AlbumListEvent {
    data object LoadData : AlbumListEvent()

    data class SetShowCreateAlbumSheet(val show: Boolean) : AlbumListEvent()

    data class SetInputAlbumName(val albumName: String) : AlbumListEvent()

    data object CreateAlbumSubmit : AlbumListEvent()
}
