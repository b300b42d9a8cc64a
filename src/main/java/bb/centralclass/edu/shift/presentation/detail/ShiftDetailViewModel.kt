/*
 * Turns screen events into state updates. Loading runs the detail use case and records either the
 * shift or the error text. Deleting a timeline calls the repository and shows a toast, then
 * reloads the current shift on success. All work runs in viewModelScope and writes one state flow
 * that the screen collects.
 */
package bb.centralclass.edu.shift.presentation.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.shift.data.repository.ShiftRepository
import bb.centralclass.edu.shift.data.repository.TimelineRepository
import bb.centralclass.edu.shift.data.usecase.GetShiftDetailUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ShiftDetailViewModel @Inject constructor(
    shiftRepository: ShiftRepository,
    private val timelineRepository: TimelineRepository,
    private val getShiftDetailUseCase: GetShiftDetailUseCase,
    private val toastService: ToastService,
) : ViewModel() {

    private val _state = MutableStateFlow(ShiftDetailState())
    val state = _state.asStateFlow()

    fun onEvent(event: ShiftDetailEvent) {
        when (event) {
            is ShiftDetailEvent.LoadShift -> loadShift(event.id)
            is ShiftDetailEvent.ExecuteDeleteTimeline -> executeDeleteTimeline(event.timelineId)
        }
    }

    private fun loadShift(id: String) {
        viewModelScope.launch {
            // Only isLoading changes here, so the old shift and any earlier error stay visible
            // until the result arrives.
            _state.value = _state.value.copy(isLoading = true)

            getShiftDetailUseCase(id).onSuccess { shift ->
                _state.value = _state.value.copy(
                    isLoading = false,
                    shift = shift,
                    loadingError = null,
                )
            }.onFailure {
                // The shift is not cleared, so a failed reload still holds the earlier data
                // alongside the error text.
                _state.value = _state.value.copy(
                    isLoading = false,
                    loadingError = it.toString(),
                )
            }
        }
    }

    private fun executeDeleteTimeline(timelineId: String) {
        viewModelScope.launch {

            val response = timelineRepository.removeTimeline(timelineId)
            if (response is ApiResponse.Success) {
                toastService.showToast(response.body.msg)
                // The reload takes its id from the loaded shift, so no reload happens when no
                // shift has loaded yet.
                _state.value.shift?.id?.let { onEvent(ShiftDetailEvent.LoadShift(it)) }
            } else if (response is ApiResponse.Error) {
                toastService.showError(response)
            }
        }
    }
}
