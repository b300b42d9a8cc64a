package bb.centralclass.edu.gallery.presentation.albumDetail

/**
 * Defaults describe a screen still loading: isLoading starts true and id stays empty until set.
 */
data class AlbumDetailState(
    val isLoading: Boolean = true,
    val title: String = "",
    val images: List<String> = emptyList(),
    val selectedImages: List<String> = emptyList(),

    val id: String = "",
    val loadingError: String? = null,

    val showImageDeleteConfirmationSheet: Boolean = false,
    val isDeleting: Boolean = false,
    val multipleSelectionEnabled: Boolean = false,

    val userCanEdit: Boolean = true,
    val menuExpanded: Boolean = false,
    val newName: String = "",

    val showAlbumDeleteConfirmation: Boolean = false,
    val showAlbumRenameSheet: Boolean = false,
    val uploadingImages: Boolean = false
) {
    // Defensive check to make sure that the user can edit and that multitple delete action isn't being prerfomed
    val editingAllowed: Boolean = userCanEdit && !multipleSelectionEnabled

    /**
     * Derived once per instance; copy() with new images yields a fresh count.
     */
    val imageCount: Int = images.size
}
