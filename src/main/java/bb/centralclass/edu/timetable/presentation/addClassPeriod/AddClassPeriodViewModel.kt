/*
 * A form for adding a class period to a section's timetable, or editing one, is driven here. On
 * creation the view model subscribes to the teacher and subject flows, then asks both repositories
 * to fetch. UI events go through onEvent, and each handler replaces the whole immutable state with
 * a copy. LoadArguments or LoadClassPeriod must set sectionId and timeTableId before Submit, which
 * asserts both are non-null. A loaded period's teacher may arrive before the teacher list, so its
 * id waits in pendingTeacherId until the teacher flow can resolve it.
 */
package bb.centralclass.edu.timetable.presentation.addClassPeriod

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.errorMessage
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.subject.data.mapper.toDropdownItems
import bb.centralclass.edu.subject.data.repository.SubjectRepository
import bb.centralclass.edu.teacher.data.repository.TeacherRepository
import bb.centralclass.edu.timetable.data.model.AddClassPeriodRequestDto
import bb.centralclass.edu.timetable.data.model.AddClassPeriodRequestDto.ClassPeriodDto
import bb.centralclass.edu.timetable.data.model.ClassPeriodDetailRequestDto
import bb.centralclass.edu.timetable.data.model.UpdatePeriodRequestDto
import bb.centralclass.edu.timetable.data.repository.TimetableRepository
import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AddClassPeriodViewModel(
    val teacherRepository: TeacherRepository,
    val subjectRepository: SubjectRepository,
    val toastService: ToastService,
    val timetableRepository: TimetableRepository
): ViewModel() {

    /**
     * Single source of UI state; each handler reads the current value and writes back a copy, so
     * fields it does not touch are kept.
     */
    private val _state = MutableStateFlow(AddClassPeriodState())
    val uiState = _state.asStateFlow()

    // Teacher id of a loaded period, kept until the teacher list contains it.
    private var pendingTeacherId: String? = null

    init {
        viewModelScope.launch {
            teacherRepository.teacherFlow.collect { list ->
                // Only teaching staff can be assigned to a period
                _state.value = _state.value.copy(teachers = list.filter { it.staffType == "Teaching" })
                val pending = pendingTeacherId
                val teacher = _state.value.teachers.firstOrNull { it.id == pending }
                // Fills the teacher only while the form has none, so a choice the user already
                // made is never overwritten. Example: period loaded with teacher t1 before any
                // list arrives leaves assignedTeacherId null and pending t1; the first emission
                // containing t1 sets it.
                if (pending != null && teacher != null && _state.value.formData.assignedTeacherId == null) {
                    // Cleared so later emissions of the teacher list do not apply the loaded
                    // teacher again.
                    pendingTeacherId = null
                    _state.value = _state.value.copy(formData = _state.value.formData.copy(assignedTeacherId = teacher))
                }
            }
        }
        viewModelScope.launch {
            subjectRepository.subjectsWrapper.collect { subjects ->
                _state.value = _state.value.copy(subjects = subjects.toDropdownItems())
            }
        }

        // Both fetches run one after the other in a single coroutine; their results reach the
        // state only through the two collectors above, not through return values.
        viewModelScope.launch {
            subjectRepository.fetchSubjects()
            teacherRepository.fetchTeachers()
        }

    }

    fun onEvent(event: AddClassPeriodEvent) {
        when(event) {

            is AddClassPeriodEvent.LoadClassPeriod -> viewModelScope.launch {
                // The loading flag is cleared on both branches below.
                _state.value = _state.value.copy(isLoading = true)

                val requestDto = ClassPeriodDetailRequestDto(
                    classPeriodId = event.periodId,
                    secId = event.sectionId
                )

                when(val response =  timetableRepository.getClassPeriodDetail(requestDto)) {
                    is ApiResponse.Error -> {
                        _state.value = _state.value.copy(isLoading = false, loadingError = response.errorMessage())
                    }
                    is ApiResponse.Success -> {
                        val data = response.body.data
                        // Stored before the state update, so the teacher is resolved whether the
                        // teacher list is already loaded or arrives later.
                        pendingTeacherId = data.teacherId.id
                        // The period's day is stored as timeTableId, which Submit later sends as
                        // the day.
                        _state.value = _state.value.copy(
                            isLoading = false,
                            sectionId = event.sectionId,
                            timeTableId = data.day,
                            formData = AddClassPeriodState.FormData(
                                id = event.periodId,
                                subject = data.subjectId.let {
                                    DropdownItem(it.name, value = it.id)
                                },
                                assignAsClassTeacherToo = data.isClassTeacher,
                                assignedTeacherId = uiState.value.teachers.firstOrNull {
                                    it.id == data.teacherId.id
                                },
                                startTime = data.startTime,
                                endTime = data.endTime,
                            )
                        )
                    }
                }
            }

            is AddClassPeriodEvent.LoadArguments -> {
                // Add mode: formData.id stays null, so Submit takes the add branch.
                _state.value = _state.value.copy(
                    sectionId = event.sectionId,
                    timeTableId = event.day
                )
            }

            is AddClassPeriodEvent.SetAssignClassTeacherToo -> {
                _state.value = _state.value.copy(formData = _state.value.formData.copy(
                    assignAsClassTeacherToo = event.value
                ) )
            }

            AddClassPeriodEvent.ConsumeSuccess -> {
                // Resets the one-shot success event so the UI handles it only once.
                _state.value = _state.value.copy(submitSuccess = consumed)
            }

            AddClassPeriodEvent.Submit -> viewModelScope.launch {
                // Ignores repeat taps while a request is in flight; the flag is set before the
                // request so a second event sees it.
                if(_state.value.submitting) return@launch

                _state.value = _state.value.copy(submitting = true)

                val formData = _state.value.formData

                // A form with an id came from LoadClassPeriod and is updated; one without an id is
                // created.
                val response = if(formData.id != null) {
                    timetableRepository.updateClassPeriod(UpdatePeriodRequestDto(
                        classPeriodId = formData.id,
                        secId = _state.value.sectionId!!,
                        classPeriodData = ClassPeriodDto(
                            id = formData.id,
                            day = _state.value.timeTableId!!,
                            endTime = formData.endTime!!,
                            isClassTeacher = formData.assignAsClassTeacherToo,
                            startTime = formData.startTime!!,
                            subjectId = formData.subject!!.value,
                            teacherId = formData.assignedTeacherId!!.id,
                        )
                    ) )
                } else {
                    // The add request takes a list of periods; this form always sends exactly one,
                    // with a null id.
                    timetableRepository.addClassPeriod(
                        sectionId = _state.value.sectionId!!,
                        body = AddClassPeriodRequestDto(
                            listOf(
                                ClassPeriodDto(
                                    id = formData.id,
                                    day = _state.value.timeTableId!!,
                                    endTime = formData.endTime!!,
                                    isClassTeacher = formData.assignAsClassTeacherToo,
                                    startTime = formData.startTime!!,
                                    subjectId = formData.subject!!.value,
                                    teacherId = formData.assignedTeacherId!!.id,
                                )
                            )
                        )
                    )
                }



                when(response) {
                    is ApiResponse.Error -> {
                        // The form data is kept and submitting is cleared, so the user can correct
                        // it and submit again.
                        toastService.showError(response)

                        _state.value = _state.value.copy(
                            submitting = false
                        )
                    }
                    is ApiResponse.Success -> {
                        // Triggering the event lets the screen react to success, for example by
                        // leaving, until ConsumeSuccess resets it.
                        _state.value = _state.value.copy(
                            submitting = false,
                            submitSuccess = triggered
                        )
                        toastService.showText(response.body.msg)
                    }
                }
            }


            is AddClassPeriodEvent.UpdateAssignedTeacherId -> {
                // An id not found among the teaching staff sets the teacher to null, clearing the
                // selection.
                val teacher = _state.value.teachers.firstOrNull { it.id == event.value }
                _state.value = _state.value.copy(
                    formData = _state.value.formData.copy(
                        assignedTeacherId = teacher
                    )
                )
            }

            is AddClassPeriodEvent.UpdateEndTime -> {
                _state.value = _state.value.copy(formData = _state.value.formData.copy(
                    endTime = event.value
                ) )
            }

            is AddClassPeriodEvent.UpdateShowAssignSubjectTeacherSheet -> {
                // Only toggles the sheet's visibility; choosing a teacher is handled by
                // UpdateAssignedTeacherId.
                _state.value = _state.value.copy(
                    showAssignSubjectTeacherSheet = event.show
                )
            }

            is AddClassPeriodEvent.UpdateStartTime -> {
                _state.value = _state.value.copy(formData = _state.value.formData.copy(
                    startTime = event.value
                ) )
            }

            is AddClassPeriodEvent.UpdateSubject -> {
                _state.value = _state.value.copy(formData = _state.value.formData.copy(
                    subject = event.subject
                ) )
            }
        }
    }
}
