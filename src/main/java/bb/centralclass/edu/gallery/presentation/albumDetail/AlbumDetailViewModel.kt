/*
 * Holds the album detail screen's state in one state flow and changes it only through onEvent,
 * which the screen calls for each user action. Simple events set flags or edit the selection and
 * the name in place. Network events launch a coroutine in the view model scope, call the gallery
 * repository, show the server message or error as a toast, and on success send LoadData so the
 * album is fetched again. SetAlbumId must come before LoadData, uploads, deletes or renames,
 * because each of them reads the id from the current state.
 */
package bb.centralclass.edu.gallery.presentation.albumDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.errorMessage
import bb.centralclass.edu.core.data.localData.LocalStorage
import bb.centralclass.edu.core.domain.model.auth.InstitutePermission
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.gallery.data.model.DeleteGalleryImageReqDto
import bb.centralclass.edu.gallery.data.repository.GalleryRepository
import bb.centralclass.edu.navigation.AppNavigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Gets the repository, toast service and local storage through its constructor; the storage is
 * used only for the edit permission check.
 */
class AlbumDetailViewModel(
    private val galleryRepository: GalleryRepository,
    private val toastService: ToastService,
    private val localStorage: LocalStorage
) : ViewModel() {
    /**
     * Only this class writes to this flow; screens read the read-only view below.
     */
    private val _state = MutableStateFlow(AlbumDetailState())
    val uiState = _state.asStateFlow()

    init {
        // userCanEdit holds its default value until this permission lookup completes.
        viewModelScope.launch {
            _state.update {
                it.copy(userCanEdit = localStorage.hasPermission(InstitutePermission.EDIT_GALLERY))
            }
        }
    }

    /**
     * Branches that launch a coroutine return at once, so a caller cannot wait for the request to
     * finish.
     */
    fun onEvent(event: AlbumDetailEvent) {
        when(event) {
            is AlbumDetailEvent.SetAlbumId -> _state.update { it.copy(id = event.albumId) }

            is AlbumDetailEvent.LoadData -> viewModelScope.launch {
                // isLoading stays true through the success update and is cleared only by the final
                // update below.
                _state.update { it.copy(isLoading = true) }

                val response =
                    galleryRepository.fetchAlbumDetail(uiState.value.id)

                if (response is ApiResponse.Success) {
                    // A success replaces the title and images, seeds newName with the album name
                    // so the rename sheet starts from it, and clears any earlier error.
                    response.body.data.let {
                        _state.update { it2 ->
                            it2.copy(
                                title = it.albumName,
                                images = it.images,
                                newName = it.albumName,
                                loadingError = null
                            )
                        }
                    }
                }

                if (response is ApiResponse.Error)
                    // An error keeps the last loaded title and images and only stores the message.
                    _state.update { it.copy(isLoading = false, loadingError = response.errorMessage()) }

                // Runs for both outcomes, so loading always ends.
                _state.update { it.copy(isLoading = false) }
            }

            is AlbumDetailEvent.UploadImages -> viewModelScope.launch {
                // A second upload while one is pending is dropped; HideUploadingProgress clears
                // this flag without stopping the request.
                if (uiState.value.uploadingImages) return@launch

                _state.update { it.copy(uploadingImages = true) }

                val response =
                    galleryRepository.uploadImagesToAlbum(uiState.value.id, event.images,)

                if (response is ApiResponse.Success) {
                    toastService.showText(response.body.msg)
                    // The reload runs in its own coroutine, so uploadingImages is cleared below
                    // before the refreshed images arrive.
                    onEvent(AlbumDetailEvent.LoadData)
                }

                if (response is ApiResponse.Error) {
                    toastService.showError(response)
                }

                _state.update { it.copy(uploadingImages = false) }
            }

            is AlbumDetailEvent.HideUploadingProgress -> _state.update { it.copy(uploadingImages = false) }

            is AlbumDetailEvent.EnabledMultipleSelection -> _state.update { it.copy(multipleSelectionEnabled = true) }

            is AlbumDetailEvent.CancelMultipleSelection -> _state.update {
                it.copy(
                    multipleSelectionEnabled = false,
                    selectedImages = emptyList()
                )
            }

            is AlbumDetailEvent.ToggleImageSelection -> _state.update {
                // Removes the image if it is already selected, otherwise appends it. With [a, b]
                // selected, toggling a gives [b] and toggling c gives [b, c].
                it.copy(
                    selectedImages = if (event.image in uiState.value.selectedImages)
                        it.selectedImages - event.image
                    else
                        it.selectedImages + event.image
                )
            }

            is AlbumDetailEvent.DeleteSelectedImages -> viewModelScope.launch {
                // Sends every image that is currently selected; with none selected, the list is
                // empty.
                val request = DeleteGalleryImageReqDto(
                    galleryId = uiState.value.id,
                    removeImageUrls = uiState.value.selectedImages
                )

                val response = galleryRepository.deleteImages(request)

                if (response is ApiResponse.Success) {
                    toastService.showText(response.body.msg)

                    // Clearing the selection before the reload stops deleted images from staying
                    // selected.
                    onEvent(AlbumDetailEvent.CancelMultipleSelection)

                    onEvent(AlbumDetailEvent.LoadData)
                }

                if (response is ApiResponse.Error) {
                    toastService.showError(response)
                }
            }

            is AlbumDetailEvent.ShowImageDeleteConfirmationSheet -> _state.update { it.copy(showImageDeleteConfirmationSheet = true) }
            is AlbumDetailEvent.HideImageDeleteConfirmationSheet -> _state.update { it.copy(showImageDeleteConfirmationSheet = false) }

            is AlbumDetailEvent.DeleteAlbum -> viewModelScope.launch {
                // The repository takes a list, so the single album id is wrapped in one.
                val response = galleryRepository.deleteAlbums(listOf(uiState.value.id))

                if (response is ApiResponse.Success) {
                    toastService.showText(response.body.msg)

                    // The screen is left only on success; on an error the user stays here.
                    AppNavigator.navigateUp()
                }

                if (response is ApiResponse.Error) {
                    toastService.showError(response)
                }
            }

            is AlbumDetailEvent.ShowRenameAlbumSheet -> _state.update { it.copy(showAlbumRenameSheet = true) }
            is AlbumDetailEvent.HideRenameAlbumSheet -> _state.update { it.copy(showAlbumRenameSheet = false) }
            is AlbumDetailEvent.UpdateAlbumName -> _state.update { it.copy(newName = event.name) }

            is AlbumDetailEvent.AlbumRenameSubmit -> viewModelScope.launch {

                // The sheet closes before the request, so it is gone whatever the result.
                onEvent(AlbumDetailEvent.HideRenameAlbumSheet)

                // Sends newName, which UpdateAlbumName keeps current; the shown title changes only
                // after the reload that follows a success.
                val response = galleryRepository.renameAlbum(
                    id = uiState.value.id, albumName = uiState.value.newName
                )

                if (response is ApiResponse.Success) {
                    toastService.showText(response.body.msg)
                    onEvent(AlbumDetailEvent.LoadData)
                }

                if (response is ApiResponse.Error) {
                    toastService.showError(response)
                }
            }

            is AlbumDetailEvent.ExpandMenu -> _state.update { it.copy(menuExpanded = true) }
            is AlbumDetailEvent.CollapseMenu -> _state.update { it.copy(menuExpanded = false) }
            is AlbumDetailEvent.ShowAlbumDeleteConfirmation -> _state.update { it.copy(showAlbumDeleteConfirmation = true) }
            is AlbumDetailEvent.HideAlbumDeleteConfirmation -> _state.update { it.copy(showAlbumDeleteConfirmation = false) }
        }
    }
}
