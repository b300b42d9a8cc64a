/*
 * Turns NoticeListEvent actions into updates of one NoticeListState flow that the screen observes.
 * Search text changes apply at once, while loading and deleting run in viewModelScope coroutines
 * that set isLoading around a repository call. A successful delete triggers a fresh load, and
 * write permission is read from local storage only after a successful fetch.
 */
package bb.centralclass.edu.notice.presentation.components.noticeList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.errorMessage
import bb.centralclass.edu.core.data.localData.LocalStorage
import bb.centralclass.edu.core.domain.model.auth.InstitutePermission
import bb.centralclass.edu.notice.data.model.toNoticeUiModels
import bb.centralclass.edu.notice.data.repository.NoticeRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NoticeListViewModel(
    private val noticeRepository: NoticeRepository,
    private val localStorage: LocalStorage,
) : ViewModel() {
    private val _state = MutableStateFlow(NoticeListState())

    val state = _state.asStateFlow()

    fun onEvent(event: NoticeListEvent) {
        when (event) {
            is NoticeListEvent.UpdateSearchQuery -> {
                // Only the query is stored; the notices list is not filtered here.
                _state.value = _state.value.copy(searchQuery = event.query)
            }

            NoticeListEvent.LoadNotices -> {
                viewModelScope.launch {
                    _state.value = _state.value.copy(
                        isLoading = true
                    )
                    val result = noticeRepository.fetchNotices()
                    if (result is ApiResponse.Success) {
                        // Clearing loadingError here lets a successful retry hide an earlier
                        // failure message.
                        _state.value = _state.value.copy(
                            notices = result.body.data.toNoticeUiModels(),
                            hasWritePermission = localStorage.hasPermission(InstitutePermission.MANAGE_NOTICE),
                            loadingError = null
                        )
                    }
                    // Notices loaded earlier stay in state, so they remain available alongside the
                    // error message.
                    if (result is ApiResponse.Error) {
                        _state.value = _state.value.copy(
                            loadingError = result.errorMessage()
                        )
                    }

                    // Runs after either outcome, so the spinner stops once the fetch returns.
                    _state.value = _state.value.copy(
                        isLoading = false
                    )
                }
            }

            is NoticeListEvent.DeleteItem -> {
                viewModelScope.launch {
                    _state.value = _state.value.copy(isLoading = true)
                    val result = noticeRepository.deleteNotice(event.id)
                    // A failed delete changes only isLoading; no error is recorded.
                    if (result is ApiResponse.Success) {
                        // The reload starts its own coroutine without being awaited, so isLoading
                        // is cleared below and then set true again by the reload.
                        onEvent(NoticeListEvent.LoadNotices)
                    }
                    _state.value = _state.value.copy(isLoading = false)
                }
            }
        }
    }
}
