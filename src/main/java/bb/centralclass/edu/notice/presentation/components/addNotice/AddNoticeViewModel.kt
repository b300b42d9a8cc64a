/*
 * Runs the add or edit notice screen by turning each AddNoticeEvent into a new AddNoticeState
 * published through a read-only StateFlow. Field events copy one form value. LoadData and Submit
 * launch coroutines in viewModelScope that call the repository, report failures through the toast
 * service and set a busy flag around the call. A successful submit triggers onSuccess, which stays
 * triggered until a Consumed event resets it.
 */
package bb.centralclass.edu.notice.presentation.components.addNotice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.notice.data.mapper.CreateNoticeRequestDto
import bb.centralclass.edu.notice.data.repository.NoticeRepository
import bb.centralclass.edu.notice.domain.model.NoticeType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered
import kotlinx.coroutines.launch

class AddNoticeViewModel(
    val noticeRepository: NoticeRepository,
    val toastService: ToastService
): ViewModel() {
    private val _state = MutableStateFlow(AddNoticeState())
    val uiState = _state.asStateFlow()

    fun onEvent(noticeEvent: AddNoticeEvent) {
        when(noticeEvent) {
            is AddNoticeEvent.LoadData -> viewModelScope.launch {
                // isLoading is set before the request and cleared after it, whether the request
                // succeeds or fails.
                _state.value = _state.value.copy(
                    isLoading = true
                )

                val noticeId = noticeEvent.noticeId

                val response = noticeRepository.findNoticeById(noticeId)
                if (response is ApiResponse.Success) {
                    // Storing the returned id makes the heading and button switch to edit wording.
                    val notice = response.body.data
                    _state.value = _state.value.copy(
                        noticeId = notice.id,
                        form = _state.value.form.copy(
                            title = notice.title,
                            description = notice.description ?: "",
                            attachment = notice.attachment,
                            noticeFor = notice.noticeStaff,
                            noticeType = NoticeType.entries.firstOrNull { it.value == notice.noticeType },
                        )
                    )
                }
                if (response is ApiResponse.Error) toastService.showError(response)

                _state.value = _state.value.copy(
                    isLoading = false
                )
            }
            // Resets the one-shot success event so the UI does not react to the same submission
            // twice.
            AddNoticeEvent.Consumed -> {
                _state.value = _state.value.copy(
                    onSuccess = consumed
                )
            }
            is AddNoticeEvent.OnTitleChange -> {
                _state.value = _state.value.copy(
                    form = _state.value.form.copy(title = noticeEvent.value)
                )
            }
            is AddNoticeEvent.OnDescriptionChange -> {
                _state.value = _state.value.copy(
                    form = _state.value.form.copy(description = noticeEvent.value)
                )
            }
            is AddNoticeEvent.OnAttachmentChange -> {
                _state.value = _state.value.copy(
                    form = _state.value.form.copy(attachment = noticeEvent.value)
                )
            }
            is AddNoticeEvent.OnNoticeForChange -> {
                _state.value = _state.value.copy(
                    form = _state.value.form.copy(noticeFor = noticeEvent.value)
                )
            }
            is AddNoticeEvent.OnNoticeTypeChange -> {
                _state.value = _state.value.copy(
                    form = _state.value.form.copy(noticeType = noticeEvent.value)
                )
            }
            AddNoticeEvent.Submit -> viewModelScope.launch {
                _state.value = _state.value.copy(isSubmitting = true)

                // The !! calls require noticeFor and noticeType to be set before Submit.
                // isSubmitEnabled is false while either is null.
                val dto = _state.value.form.run {
                    CreateNoticeRequestDto(
                        id = uiState.value.noticeId,
                        title = title,
                        description = description,
                        attachment = attachment,
                        noticeFor = noticeFor!!,
                        noticeType = noticeType!!,
                    )
                }

                val response = noticeRepository.addNotice(dto)

                if (response is ApiResponse.Success) {
                    // Triggers the success event and shows the server's message.
                    _state.value = _state.value.copy(onSuccess = triggered)
                    toastService.showText(response.body.msg)
                }

                if (response is ApiResponse.Error) {
                    toastService.showError(response)
                }

                // Cleared after either outcome, so the submit button can be enabled again.
                _state.value = _state.value.copy(isSubmitting = false)
            }
        }
    }
}
