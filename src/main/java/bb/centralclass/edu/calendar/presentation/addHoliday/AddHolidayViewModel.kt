/*
 * Drives the add and edit event screen by turning UI events into new immutable AddHolidayState
 * snapshots in one MutableStateFlow. Field events copy a single form field, and LoadData fills the
 * form from HolidayRepository when an existing event is opened. Submit builds one request from the
 * form and sends it through addHoliday, and ToastService reports the outcome. The onSuccess
 * StateEvent is set to triggered on a successful save, and the UI should send Consumed afterward
 * to reset it.
 */
package bb.centralclass.edu.calendar.presentation.addHoliday

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.calendar.data.model.AddCalendarEventRequestDto
import bb.centralclass.edu.calendar.data.repository.HolidayRepository
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.presentation.components.input.dropdown.createItem
import bb.centralclass.edu.core.utils.ToastService
import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AddHolidayViewModel(
    private val holidayRepository: HolidayRepository,
    private val toastService: ToastService,
) : ViewModel() {

    /**
     * This is the only writable copy of the state, and the UI collects the read-only stateFlow.
     */
    private val state = MutableStateFlow(AddHolidayState())
    val stateFlow = state.asStateFlow()

    fun onEvent(event: AddHolidayEvent) {
        when (event) {
            // Resets the one-shot success event after the UI has handled it, so it is not handled
            // again.
            AddHolidayEvent.Consumed -> {
                state.value = state.value.copy(onSuccess = consumed)
            }

            is AddHolidayEvent.LoadData -> {
                // Runs in viewModelScope, so the request is cancelled if the ViewModel is cleared.
                // isLoading stays true until the repository call returns.
                viewModelScope.launch {
                    state.value = state.value.copy(isLoading = true)

                    val holidayId = event.holidayId
                    val response = holidayRepository.findHolidayById(holidayId)

                    if (response is ApiResponse.Success) {
                        val holiday = response.body.data

                        // Replaces the whole form with server values, wrapping duration and
                        // eventType in dropdown items so they match the form's DropdownItem
                        // fields.
                        state.value = state.value.copy(
                            holidayId = holiday.id,
                            form = AddHolidayState.AddHolidayForm(
                                holidayName = holiday.holidayName,
                                date = holiday.date,
                                duration = createItem(holiday.duration),
                                type = createItem(holiday.eventType),
                                isWorkingDay = holiday.isWorkingDay,
                            ),
                        )
                    }

                    // Keep the requested id so a later Submit updates this event instead of
                    // creating a new one.
                    if (response is ApiResponse.Error) {
                        state.value = state.value.copy(holidayId = holidayId)
                        toastService.showError(response)
                    }

                    // Cleared after both success and error.
                    state.value = state.value.copy(isLoading = false)
                }
            }

            is AddHolidayEvent.OnDateChange -> {
                // Each field event swaps one form field, which also recomputes canSubmit.
                state.value = state.value.copy(form = state.value.form.copy(date = event.value))
            }

            is AddHolidayEvent.OnDurationChange -> {
                state.value =
                    state.value.copy(form = state.value.form.copy(duration = event.value))
            }

            is AddHolidayEvent.OnHolidayNameChange -> {
                state.value =
                    state.value.copy(form = state.value.form.copy(holidayName = event.value))
            }

            AddHolidayEvent.Submit -> {
                viewModelScope.launch {
                    // Setting isSubmitting first makes canSubmit false, which blocks a second
                    // submit while this request runs.
                    state.value = state.value.copy(isSubmitting = true)

                    val holidayId = stateFlow.value.holidayId
                    val form = state.value.form
                    val holidayName = form.holidayName
                    // Expects canSubmit to have been true. If date, duration or type is null, the
                    // !! throws inside the coroutine.
                    val date = form.date!!
                    val duration = form.duration?.value!!
                    val type = form.type?.value!!
                    val isWorkingDay = form.isWorkingDay

                    // id is null for a new event and holds the loaded or requested id when
                    // editing, so one addHoliday call covers both cases.
                    val dto =
                        AddCalendarEventRequestDto(
                            id = holidayId,
                            date = date,
                            duration = duration,
                            eventType = type,
                            isWorkingDay = isWorkingDay,
                            name = holidayName,
                        )
                    val response = holidayRepository.addHoliday(dto)

                    if (response is ApiResponse.Success) {
                        val data = response.body
                        // Signal the UI that the event was saved
                        state.value = state.value.copy(onSuccess = triggered)
                        toastService.showText(data.msg)
                    }

                    if (response is ApiResponse.Error) {
                        toastService.showError(response)
                    }

                    // Reached after both success and error responses, so the user can submit again
                    // after a failure.
                    state.value = state.value.copy(isSubmitting = false)
                }
            }

            is AddHolidayEvent.OnTypeChange -> {
                state.value =
                    state.value.copy(form = state.value.form.copy(type = event.value))
            }

            is AddHolidayEvent.OnIsWorkingDayChange -> {
                state.value =
                    state.value.copy(form = state.value.form.copy(isWorkingDay = event.value))
            }
        }
    }
}
