/*
 * Holds one immutable snapshot of the album list screen: the loading flag, albums and error fed
 * from the repository, plus the search text and album creation sheet input.
 */
package bb.centralclass.edu.gallery.presentation.albumList

import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.gallery.domain.model.GalleryListItem

data class AlbumListState(
    val isLoading: Boolean = true,
    val albums: List<GalleryListItem> = emptyList(),
    val searchQuery: String = "",
    val loadingError: ApiResponse.Error? = null,
    val showCreateAlbumSheet: Boolean = false,
    val inputAlbumName: String = ""
)
