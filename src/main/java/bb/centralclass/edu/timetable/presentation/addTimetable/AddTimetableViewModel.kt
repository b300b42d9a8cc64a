/*
 * Drives the add-timetable screen by keeping one AddTimetableState in a StateFlow that the UI
 * reads through state. On creation it mirrors the shift repository's shift list into the state and
 * starts a shift fetch. After that, onEvent applies each AddTimetableEvent, either copying a
 * selection straight into the state or, for LoadData, fetching a section's details and converting
 * its periods. Each update swaps in a new copied state object rather than changing fields in
 * place.
 */
package bb.centralclass.edu.timetable.presentation.addTimetable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.classes.data.repository.SchoolClassRepository
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.errorMessage
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.core.utils.dateTime.formatTime12h
import bb.centralclass.edu.shift.data.repository.ShiftRepository
import bb.centralclass.edu.teacher.data.mapper.toTeacher
import bb.centralclass.edu.timetable.presentation.model.ClassPeriod
import bb.centralclass.edu.timetable.presentation.model.Days
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AddTimetableViewModel(
    private val shiftRepository: ShiftRepository,
    private val classRepository: SchoolClassRepository,
    toastService: ToastService,
) : ViewModel() {
    /**
     * Private writable source; outside code only sees the read-only view below.
     */
    private val mutableState = MutableStateFlow(AddTimetableState())
    val state = mutableState.asStateFlow()

    init {
        // Runs in its own coroutine because collecting does not return, so the fetch below would
        // otherwise never start; each emitted list replaces allShifts.
        viewModelScope.launch {
            shiftRepository.shiftsHolder.collectLatest { mutableState.value = mutableState.value.copy(allShifts = it) }
        }
        viewModelScope.launch {
            // The fetch result is not read here; shifts reach the state through the holder
            // collected above.
            shiftRepository.fetchShifts()
        }
    }

    fun onEvent(event: AddTimetableEvent) {
        when (event) {
            is AddTimetableEvent.LoadData -> {
                viewModelScope.launch {
                    // isLoading is raised before the request and cleared at the end after both
                    // success and error results.
                    mutableState.value = mutableState.value.copy(isLoading = true)
                    // Periods are mapped with mapNotNull: a period whose day string equals no Days
                    // entry's dayName returns null and is dropped, so three periods with one
                    // unmatched day give two items.
                    when (val res = classRepository.getSectionDetail(event.sectionId)) {
                        is ApiResponse.Success -> {
                            // On success the error is cleared and classPeriods is replaced; on
                            // error only loadingError changes, so earlier periods stay in the
                            // state.
                            mutableState.value =
                                mutableState.value.copy(
                                    loadingError = null,
                                    classPeriods =
                                        res.body.data
                                            .classPeriod
                                            .mapNotNull { classPeriod ->
                                                ClassPeriod(
                                                    id = classPeriod.id,
                                                    day = Days.entries.find { day -> day.dayName == classPeriod.day } ?: return@mapNotNull null,
                                                    startTime = formatTime12h(classPeriod.startTime, ""),
                                                    endTime = formatTime12h(classPeriod.endTime, ""),
                                                    subject =
                                                        DropdownItem(
                                                            label = classPeriod.subjectId.name,
                                                            value = classPeriod.subjectId.id,
                                                        ),
                                                    teacher = classPeriod.teacherId.toTeacher(),
                                                )
                                            },
                                )
                        }

                        is ApiResponse.Error ->
                            mutableState.value = mutableState.value.copy(loadingError = res.errorMessage())
                    }
                    mutableState.value = mutableState.value.copy(isLoading = false)
                }
            }

            is AddTimetableEvent.SelectDay -> {
                // This selection and the two below touch no repository; they only copy the event's
                // value into the state.
                mutableState.value = mutableState.value.copy(selectedDay = event.day)
            }

            is AddTimetableEvent.SelectShift -> {
                mutableState.value = mutableState.value.copy(selectedShift = event.shift)
            }

            is AddTimetableEvent.ShowSelectShiftDropdown -> {
                mutableState.value = mutableState.value.copy(showSelectShiftDropdown = event.show)
            }
        }
    }
}
