/*
 * Drives a shift form: the UI sends events, and each handler swaps the AddShiftState held in a
 * StateFlow for a modified copy. Submitting builds a create request from the current form and, on
 * success, fires a one-shot success signal that the UI must then mark consumed. Loading by id
 * fetches a shift and fills the form, tracking progress and errors in the same state.
 */
package bb.centralclass.edu.shift.presentation.add

import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.errorMessage
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.shift.data.model.ShiftCreateRequest
import bb.centralclass.edu.shift.data.repository.ShiftRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AddShiftViewModel(
    private val shiftRepository: ShiftRepository,
    private val toastService: ToastService
) : ViewModel() {
    private val mutableState = MutableStateFlow(AddShiftState())
    val state = mutableState.asStateFlow()

    fun onEvent(event: AddShiftEvent) {
        when (event) {
            is AddShiftEvent.OnUpdateFormData ->
                mutableState.value = mutableState.value.copy(formData = event.formData)

            AddShiftEvent.ConsumeSuccess ->
                mutableState.value = mutableState.value.copy(onSuccess = consumed)

            AddShiftEvent.Submit -> viewModelScope.launch {
                // Read when the coroutine runs, so the request uses the form as it stands at that
                // moment.
                val formData = mutableState.value.formData
                val request = ShiftCreateRequest(
                    id = formData.id,
                    shiftName = formData.name,
                    startTime = formData.startTime!!
                )

                when (val response = shiftRepository.addShift(request)) {
                    is ApiResponse.Success -> {
                        // Stays triggered until the UI sends ConsumeSuccess, which keeps the
                        // signal from firing again.
                        mutableState.value = mutableState.value.copy(onSuccess = triggered)
                        toastService.showText(response.body.msg)
                    }

                    is ApiResponse.Error -> toastService.showToast(response.errorMessage())
                }
            }

            is AddShiftEvent.LoadShiftById -> viewModelScope.launch {
                // Cleared in both result branches below.
                mutableState.value = mutableState.value.copy(isLoading = true)

                when (val response = shiftRepository.findShiftById(event.id)) {
                    is ApiResponse.Success -> {
                        val shift = response.body.data
                        // The form is rebuilt whole, taking its id from the event rather than from
                        // the response.
                        mutableState.value = mutableState.value.copy(
                            isLoading = false,
                            formData = AddShiftState.FormData(
                                id = event.id,
                                name = shift.shiftName,
                                startTime = shift.startTime
                            )
                        )
                    }

                    is ApiResponse.Error ->
                        mutableState.value = mutableState.value.copy(
                            isLoading = false,
                            loadingError = response.errorMessage()
                        )
                }
            }
        }
    }
}
