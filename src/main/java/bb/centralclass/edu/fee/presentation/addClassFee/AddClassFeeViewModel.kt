/*
 * Turns screen events into updates of a single AddClassFeeState flow that the screen observes
 * read-only. Field edits replace values at once, while loading and saving run in coroutines tied
 * to the ViewModel's lifetime. A save reads the current form, sends it to the repository and
 * reports the outcome through toasts. On success it fires the success event, which the screen
 * clears with ConsumeSuccess after handling it.
 */
package bb.centralclass.edu.fee.presentation.addClassFee

import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.fee.data.model.CreateClassFeeReqDto
import bb.centralclass.edu.fee.data.repository.FeeClassRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddClassFeeViewModel(
    private val feeClassRepository: FeeClassRepository,
    private val toastService: ToastService
): ViewModel() {

    /**
     * Private mutable source, while uiState exposes the same values without allowing outside
     * writes.
     */
    private val state = MutableStateFlow(AddClassFeeState())
    val uiState = state.asStateFlow()

    fun onEvent(event: AddClassFeeEvent) {
        when(event) {
            AddClassFeeEvent.LoadData -> {
                viewModelScope.launch {
                    state.value = state.value.copy(isLoading = true)

                    // Only a fixed one-second pause between the two loading flags; no data is
                    // fetched here.
                    delay(1000)

                    state.value = state.value.copy(isLoading = false)

                }
            }

            AddClassFeeEvent.Save -> {
                viewModelScope.launch {
                    // Set before the request so canSubmit turns false, which blocks a second save
                    // while this one runs.
                    state.value = state.value.copy(submitting = true)

                    // Assumes canSubmit held: classId and paymentCycle are non-null. Fees that are
                    // not a whole number within Int range stop the save.
                    val price = uiState.value.fees.toIntOrNull()
                    if (price == null) {
                        toastService.showText("Enter a whole number amount")
                        state.update { it.copy(submitting = false) }
                        return@launch
                    }
                    val dto = CreateClassFeeReqDto(
                        classId = uiState.value.classId!!,
                        price = price,
                        paymentCycle = uiState.value.paymentCycle!!.value
                    )

                    val res = feeClassRepository.createFeeClass(dto)

                    if(res is ApiResponse.Success) {
                        toastService.showText(res.body.msg)
                        state.value = state.value.copy(success = triggered)

                    }

                    // An error response only shows a toast and leaves the form values unchanged.
                    if(res is ApiResponse.Error) {
                        toastService.showError(res)
                    }

                    // Reached after either response type, so submitting is cleared whether the
                    // request succeeded or returned an error.
                    state.update { it.copy(submitting = false) }
                }
            }

            is AddClassFeeEvent.UpdateClass -> {
                // Stores the id and display name in one copy so they always describe the same
                // class.
                state.value = state.value.copy(classId = event.classId, className = event.className)
            }

            is AddClassFeeEvent.UpdateFees -> {
                state.value = state.value.copy(fees = event.fees)
            }

            is AddClassFeeEvent.UpdatePaymentCycle -> {
                state.value = state.value.copy(paymentCycle = event.paymentCycle)

            }

            AddClassFeeEvent.ConsumeSuccess -> {
                state.value = state.value.copy(success = consumed)
            }
        }
    }
}
