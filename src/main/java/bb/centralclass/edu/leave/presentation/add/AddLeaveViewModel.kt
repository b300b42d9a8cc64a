/*
 * Backs a leave-request form: on creation it loads leave types into state for a dropdown, then
 * turns each form event into a copy of the immutable state published through one StateFlow. Field
 * edits replace a single form value, and Submit builds a request from those values and sends it
 * through the repository. On success it fires a one-shot success event, which the UI must
 * acknowledge with ConsumeSuccess. Errors from either repository call go to the toast service and
 * are not kept in state.
 */
package bb.centralclass.edu.leave.presentation.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.leave.data.mapper.toDropdownItems
import bb.centralclass.edu.leave.data.model.CreateLeaveRequestDto
import bb.centralclass.edu.leave.data.repository.LeaveRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered

class AddLeaveViewModel(
    private val leaveRepository: LeaveRepository,
    private val toastService: ToastService
) : ViewModel() {

    private val _state = MutableStateFlow(AddLeaveState())
    val uiState = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // Runs once per view model instance; if the call fails, leaveTypes keeps its initial
            // value from AddLeaveState.
            when (val response = leaveRepository.getLeaveTypes()) {
                is ApiResponse.Success -> {
                    _state.value = _state.value.copy(
                        leaveTypes = response.body.data.toDropdownItems()
                    )
                }

                is ApiResponse.Error -> {
                    toastService.showError(response)
                }
            }
        }
    }

    fun onEvent(event: AddLeaveEvent) {
        when (event) {
            // Marks the one-shot success event as handled so the UI does not react to the same
            // success twice.
            AddLeaveEvent.ConsumeSuccess -> {
                _state.value = _state.value.copy(
                    onSuccess = consumed,
                )
            }

            is AddLeaveEvent.LoadLeave -> {
                viewModelScope.launch {
                    _state.value = _state.value.copy(isLoading = true)
                    // Keeps isLoading true for about one second and then clears it, without
                    // fetching anything.
                    delay(1000)
                    _state.value = _state.value.copy(isLoading = false)
                }
            }

            AddLeaveEvent.Submit -> {
                viewModelScope.launch {
                    // Ignores a second Submit while an earlier one is still in flight, so a double
                    // tap sends one request.
                    if (_state.value.isSubmitting) return@launch

                    _state.value = _state.value.copy(isSubmitting = true)

                    val formData = _state.value.formData

                    // Submit expects startTime, leaveDuration, endTime and leaveType to be set,
                    // since each is asserted non-null; the duration is sent as its label and the
                    // type as its value.
                    val createLeaveRequestDto = CreateLeaveRequestDto(
                        startDate = formData.startTime!!,
                        reason = formData.name,
                        leaveDuration = formData.leaveDuration!!.label,
                        endDate = formData.endTime!!,
                        leaveType = formData.leaveType!!.value
                    )

                    when (val response = leaveRepository.addLeave(createLeaveRequestDto)) {
                        is ApiResponse.Success -> {
                            _state.value = _state.value.copy(
                                onSuccess = triggered,
                            )
                            toastService.showText(response.body.msg)
                        }

                        is ApiResponse.Error -> {
                            toastService.showError(response)
                        }
                    }
                    // Runs after both the success and error branches, so the form can be submitted
                    // again either way.
                    _state.value = _state.value.copy(isSubmitting = false)

                }
            }

            is AddLeaveEvent.UpdateEndTime -> {
                // Each Update event replaces just one formData field and does no validation, so
                // Submit sends the values exactly as entered.
                _state.value = _state.value.copy(
                    formData = _state.value.formData.copy(endTime = event.endTime)
                )
            }

            is AddLeaveEvent.UpdateLeaveDuration -> {
                _state.value = _state.value.copy(
                    formData = _state.value.formData.copy(leaveDuration = event.leaveDuration)
                )
            }

            is AddLeaveEvent.UpdateLeaveType -> {
                _state.value = _state.value.copy(
                    formData = _state.value.formData.copy(leaveType = event.leaveType)
                )
            }

            is AddLeaveEvent.UpdateName -> {
                _state.value = _state.value.copy(
                    formData = _state.value.formData.copy(name = event.name)
                )
            }

            is AddLeaveEvent.UpdateStartTime -> {
                _state.value = _state.value.copy(
                    formData = _state.value.formData.copy(startTime = event.startTime)
                )
            }

        }
    }
}
