/*
 * Lists the actions an album detail screen can send as events. Most are argument-free singleton
 * objects, often in opening and closing pairs. The few data classes carry an image string, a list
 * of strings to upload, an album id or a new name.
 */
package bb.centralclass.edu.gallery.presentation.albumDetail

sealed class AlbumDetailEvent {
    data object LoadData : AlbumDetailEvent()

    /**
     * Enable and cancel are separate singletons, so each direction is its own event.
     */
    data object EnabledMultipleSelection : AlbumDetailEvent()
    data object CancelMultipleSelection : AlbumDetailEvent()

    data object ExpandMenu : AlbumDetailEvent()
    data object CollapseMenu : AlbumDetailEvent()

    data class ToggleImageSelection(val image: String) : AlbumDetailEvent()
    data object DeleteSelectedImages : AlbumDetailEvent()

    data object ShowImageDeleteConfirmationSheet : AlbumDetailEvent()
    data object HideImageDeleteConfirmationSheet : AlbumDetailEvent()

    /**
     * The parameter is typed as ArrayList, not List, so callers must pass that concrete type.
     */
    data class UploadImages(val images: ArrayList<String>) : AlbumDetailEvent()
    data object HideUploadingProgress : AlbumDetailEvent()

    /**
     * LoadData carries no id, so the album id arrives through this separate event.
     */
    data class SetAlbumId(val albumId: String) : AlbumDetailEvent()
    data class UpdateAlbumName(val name: String) : AlbumDetailEvent()
    data object ShowRenameAlbumSheet : AlbumDetailEvent()
    data object HideRenameAlbumSheet : AlbumDetailEvent()
    data object AlbumRenameSubmit : AlbumDetailEvent()

    data object ShowAlbumDeleteConfirmation : AlbumDetailEvent()
    data object HideAlbumDeleteConfirmation : AlbumDetailEvent()
    data object DeleteAlbum : AlbumDetailEvent()

}
