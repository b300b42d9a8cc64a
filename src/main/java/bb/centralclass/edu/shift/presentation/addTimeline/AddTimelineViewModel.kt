/*
 * Backs a form for adding or loading a timeline. State lives in one MutableStateFlow that is
 * exposed read-only. Init starts coroutines that copy the repositories' teacher and icon lists
 * into state and requests a teacher fetch. onEvent takes UI events that edit the form, load a
 * stored timeline into it, or submit it as a TimelineCreateRequestDto. Success is raised as a
 * one-shot onSuccess event, which the UI clears by sending ConsumeSuccess.
 */
package bb.centralclass.edu.shift.presentation.addTimeline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.shift.data.model.TimelineCreateRequestDto
import bb.centralclass.edu.shift.data.repository.TimelineRepository
import bb.centralclass.edu.teacher.data.repository.TeacherRepository
import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AddTimelineViewModel(
    private val teacherRepository: TeacherRepository,
    private val timelineRepository: TimelineRepository,
    private val toastService: ToastService
): ViewModel() {

    /**
     * Every update replaces the state with a copy, so collectors of state always see a new value.
     */
    private val mutableState = MutableStateFlow(AddTimelineState())
    val state = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            // collectLatest writes each emitted teacher list into state for as long as
            // viewModelScope lives.
            teacherRepository.teacherFlow.collectLatest {
                mutableState.value = state.value.copy(teachers = it)
            }
        }

        viewModelScope.launch {
            timelineRepository.icons.collectLatest {
                mutableState.value = state.value.copy(icons = it)
            }
        }

        // This runs in its own coroutine because the collect calls above suspend for as long as
        // their flows keep emitting, so code after them in the same block would not run.
        viewModelScope.launch {
            teacherRepository.fetchTeachers()
        }
    }

    fun onEvent(event: AddTimelineEvent) {
        when(event) {
            is AddTimelineEvent.AddShit -> {
                // Only shiftId changes; the rest of the form is kept as it is.
                val formData = state.value.formData
                mutableState.value = state.value.copy(
                    formData = formData.copy(shiftId = event.shiftId)
                )
            }

            AddTimelineEvent.ConsumeSuccess -> {
                // Marks the success event as handled so the UI does not react to it again.
                mutableState.value = mutableState.value.copy(onSuccess = consumed)
            }

            is AddTimelineEvent.LoadData -> {
                val timelineId = event.timelineId
                viewModelScope.launch {
                    // The finally block below clears this flag on both the error and the success
                    // path.
                    mutableState.value = mutableState.value.copy(isLoading = true)
                    val result = timelineRepository.findTimelineById(timelineId)
                    try {
                        when(result) {
                            is ApiResponse.Error -> {
                                // The error's toString text is stored for display; the form data
                                // is left unchanged.
                                mutableState.value = mutableState.value.copy(
                                    loadingError = result.toString()
                                )
                            }
                            is ApiResponse.Success -> {
                                val data = result.body.data
                                // Maps response fields onto form fields under other names:
                                // breakReason becomes icon, isFoodBreak becomes iconAdded, and
                                // isAssignStaffs becomes assignTeacher.
                                mutableState.value = mutableState.value.copy(
                                    isLoading = false,
                                    formData = AddTimelineState.FormData(
                                        id = data.id,
                                        shiftId = data.shiftLink,
                                        name = data.name,
                                        startTime = data.startTime,
                                        endTime = data.endTime,
                                        icon = data.breakReason,
                                        assignedTeacherIds = data.teacherLink,
                                        periodTimetableWillBeAttached = data.isPeriodTimetable,
                                        iconAdded = data.isFoodBreak,
                                        assignTeacher = data.isAssignStaffs
                                    )
                                )
                            }
                        }
                    } finally {
                        mutableState.value = mutableState.value.copy(isLoading = false)
                    }
                }
            }

            is AddTimelineEvent.OnUpdateFormData -> {
                mutableState.value = mutableState.value.copy(
                    formData = event.formData
                )
            }
            AddTimelineEvent.Submit -> {
                viewModelScope.launch {
                    mutableState.value = mutableState.value.copy(isLoading = true)
                    // The form is read inside the coroutine, so it reflects the latest
                    // OnUpdateFormData.
                    val formData = state.value.formData
                    val body = TimelineCreateRequestDto(
                        id = formData.id,
                        breakReason = if(formData.iconAdded) formData.icon else null,
                        endTime = formData.endTime!!,
                        name = formData.name,
                        shiftLink = formData.shiftId,
                        startTime = formData.startTime!!,
                        teacherLink = formData.assignedTeacherIds,
                        isFoodBreak = formData.iconAdded,
                        isAssignStaffs = formData.assignTeacher,
                        isPeriodTimetable = formData.periodTimetableWillBeAttached
                    )
                    // id comes from formData, which LoadData fills from an existing timeline, or
                    // stays at the default from AddTimelineState.
                    val result = timelineRepository.addTime(body)
                    try {
                        when(result) {
                            is ApiResponse.Error -> {
                                toastService.showError(result)
                            }
                            is ApiResponse.Success -> {
                                // onSuccess stays triggered until the UI sends ConsumeSuccess.
                                mutableState.value = mutableState.value.copy(
                                    onSuccess = triggered
                                )
                                toastService.showText(result.body.msg)
                            }
                        }
                    } finally {
                        mutableState.value = mutableState.value.copy(isLoading = false)
                    }
                }
            }
        }
    }
}
