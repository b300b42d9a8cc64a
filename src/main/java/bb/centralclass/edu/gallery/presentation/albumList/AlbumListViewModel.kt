/*
 * Copies the gallery repository's resource state into a screen StateFlow and handles the album
 * list events. On construction it launches an album fetch and a collector that copies the loading
 * flag, albums and error into the state, leaving the sheet and input fields untouched. Each event
 * either updates local fields directly or launches a repository call, and album creation reports
 * its result through the toast service.
 */
package bb.centralclass.edu.gallery.presentation.albumList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.gallery.data.repository.GalleryRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AlbumListViewModel(
    private val galleryRepository: GalleryRepository,
    private val toastService: ToastService
) : ViewModel()  {
    private val _state = MutableStateFlow(AlbumListState())
    val state = _state.asStateFlow()

    init {
        onEvent(AlbumListEvent.LoadData)
        viewModelScope.launch {
            // collectLatest drops an unfinished update when a newer resource state arrives, and a
            // null data list becomes an empty list.
            galleryRepository.resourceState.collectLatest { resourceState ->
                _state.update { previousState ->
                    previousState.copy(
                        isLoading = resourceState.isLoading,
                        albums = resourceState.data ?: emptyList(),
                        loadingError = resourceState.error
                    )
                }
            }
        }
    }

    fun onEvent(event: AlbumListEvent) {
        when(event) {
            is AlbumListEvent.LoadData -> viewModelScope.launch { galleryRepository.fetchAlbums() }
            is AlbumListEvent.SetShowCreateAlbumSheet -> _state.update { it.copy(showCreateAlbumSheet = event.show) }
            is AlbumListEvent.SetInputAlbumName -> _state.update { it.copy(inputAlbumName = event.albumName) }
            AlbumListEvent.CreateAlbumSubmit -> viewModelScope.launch {
                // The name is read once, so edits made while the request runs do not change what
                // is sent.
                val albumName = _state.value.inputAlbumName
                when(val response = galleryRepository.createAlbum(albumName)) {
                    is ApiResponse.Success -> {
                        // Only success closes the sheet and clears the input; on error both stay,
                        // so the user can edit the name and retry.
                        _state.update { it.copy(showCreateAlbumSheet = false, inputAlbumName = "") }
                        toastService.showText(response.body.msg)
                    }
                    is ApiResponse.Error -> toastService.showError(response)
                }
            }
        }
    }
}
