/*
 * Backs a screen that creates or edits a parent-teacher meeting (PTM) by holding every piece of UI
 * data in one StateFlow of AddPtmState. Teacher, student and class lists are pushed in
 * continuously by repository flows collected from init. When a ptmId has been set, LoadData
 * fetches that meeting and turns the response into a PtmFormState. After that, form events replace
 * the form state copy by copy. Submit sends that state to the repository, then on success
 * navigates back or on error clears the submitting flag.
 */
package bb.centralclass.edu.ptm.presentation.addPtm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.classes.data.mapper.toDropdownItems
import bb.centralclass.edu.classes.data.repository.SchoolClassRepository
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.Resource
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.navigation.AppNavigator
import bb.centralclass.edu.ptm.data.repository.PtmRepository
import bb.centralclass.edu.ptm.data.toStudent
import bb.centralclass.edu.ptm.data.toTeacher
import bb.centralclass.edu.ptm.domain.model.ModeOfPtm
import bb.centralclass.edu.ptm.domain.model.PtmType
import bb.centralclass.edu.student.data.repository.StudentRepository
import bb.centralclass.edu.teacher.data.repository.TeacherRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.joda.time.format.DateTimeFormat

class AddPtmViewModel(
    private val teacherRepository: TeacherRepository,
    private val studentRepository: StudentRepository,
    private val classRepository: SchoolClassRepository,
    private val ptmRepository: PtmRepository,
    private val toastService: ToastService
) : ViewModel() {
    /**
     * Single source of truth for the screen. Every write goes through update so the concurrent
     * collectors below do not overwrite each other's fields.
     */
    private val _state = MutableStateFlow(AddPtmState())
    val state = _state.asStateFlow()

    /**
     * Each repository flow gets its own coroutine because collect suspends for as long as the flow
     * lives. The lists therefore refresh whenever the repositories emit, including after the
     * fetches in LoadData.
     */
    init {
        viewModelScope.launch {
            teacherRepository.teacherFlow.collect {
                _state.update { state -> state.copy(teachers = it) }
            }
        }

        viewModelScope.launch {
            studentRepository.students.collect {
                _state.update { state -> state.copy(students = it) }
            }
        }

        viewModelScope.launch {
            classRepository.classesFlow.collect { classes ->
                _state.update { it.copy(classSections = classes.toDropdownItems()) }
            }
        }
    }

    /**
     * SetPtmId has to arrive before LoadData for edit mode, because LoadData reads ptmId from
     * state when it runs.
     */
    fun onEvent(event: AddPtmEvent) {
        when (event) {
            is AddPtmEvent.LoadData -> viewModelScope.launch {
                // Only edit mode shows a loading form here; in add mode formState keeps whatever
                // AddPtmState starts with.
                if (_state.value.ptmId != null) {
                    _state.update { it.copy(formState = Resource.loading()) }
                }

                // Lookup data is fetched one after another before the PTM detail is loaded
                async {
                    teacherRepository.fetchTeachers()
                    studentRepository.fetchStudents()
                    classRepository.fetchClasses()

                    // Nothing happens for the detail if ptmId is null, so add mode only refreshes
                    // the lookup lists.
                    _state.value.ptmId?.let { ptmId ->
                        val result = ptmRepository.getPtmDetail(ptmId)
                        when (result) {
                            is ApiResponse.Success -> {
                                val data = result.body.data

                                // The !! lookups throw if meetType or modeOfMeeting matches no
                                // enum value. The time is converted from 12-hour to 24-hour text,
                                // for example "03:30 PM" parses and prints as "15:30".
                                val formState = PtmFormState(
                                    type = PtmType.entries.find { it.value == data.meetType }!!,
                                    date = data.meetDate,
                                    time = DateTimeFormat.forPattern("HH:mm").print(
                                        DateTimeFormat.forPattern("hh:mm a").parseDateTime(
                                            data.meetTime
                                        )
                                    ),
                                    modeOfMeeting = ModeOfPtm.entries.find { it.value == data.modeOfMeeting }!!,
                                    classSectionId = data.section?.let {
                                        // The section name becomes the label and its id the value,
                                        // so the selected dropdown item matches what the user
                                        // would pick.
                                        DropdownItem(it.name, null, value = it.id)
                                    },
                                    location = data.location,
                                    messageForParents = data.messageForParents,
                                    remindBeforeMeeting = data.isRemind,
                                    teachers = data.assignTeachers.map { it.toTeacher() },
                                    students = data.whoseParents.map { it.toStudent() },
                                )

                                // ptmId is replaced with the id returned by the server, so a later
                                // submit uses that id.
                                _state.update {
                                    it.copy(
                                        ptmId = data.id,
                                        formState = Resource.success(formState)
                                    )
                                }
                            }

                            is ApiResponse.Error -> {
                                _state.update { it.copy(formState = Resource.error(result)) }
                            }
                        }
                    }
                }
            }

            is AddPtmEvent.SetPtmId -> {
                _state.update { it.copy(ptmId = event.ptmId) }
            }

            is AddPtmEvent.OnFormEvent -> {
                _state.value.formState.let {
                    // Edits are dropped unless the form is in the success state, so typing is
                    // ignored while a load is in progress or after it fails.
                    if (!it.isSuccess) return
                    // A success that carries no data falls back to an empty default form.
                    val currentState = it.data ?: PtmFormState()

                    val newState = when (val formEvent = event.event) {
                        is PtmFormEvent.ClassSectionIdChanged -> currentState.copy(
                            classSectionId = formEvent.classSectionId
                        )

                        is PtmFormEvent.DateChanged -> currentState.copy(date = formEvent.date)
                        is PtmFormEvent.LocationChanged -> currentState.copy(location = formEvent.location)
                        is PtmFormEvent.MessageForParentsChanged -> currentState.copy(
                            messageForParents = formEvent.messageForParents
                        )

                        is PtmFormEvent.ModeOfMeetingChanged -> currentState.copy(modeOfMeeting = formEvent.modeOfMeeting)
                        is PtmFormEvent.RemindBeforeMeetingChanged -> currentState.copy(
                            remindBeforeMeeting = formEvent.remindBeforeMeeting
                        )

                        // The submitting flag blocks a second request while one is still running.
                        // The return exits onEvent so the state is left untouched.
                        PtmFormEvent.Submit -> {
                            if (currentState.submitting) return
                            // The coroutine receives a snapshot of the form as it is now, so edits
                            // made during the request are not sent.
                            viewModelScope.launch { consumeFormEvent(currentState) }
                            currentState.copy(submitting = true)
                        }

                        is PtmFormEvent.TimeChanged -> currentState.copy(time = formEvent.time)
                        is PtmFormEvent.TypeChanged -> currentState.copy(type = formEvent.type)
                        is PtmFormEvent.StudentsChanged -> currentState.copy(students = formEvent.students)
                        is PtmFormEvent.TeachersChanged -> currentState.copy(teachers = formEvent.teachers)
                    }
                    // Every branch that reaches here stores its copy as the new success form
                    // state; for Submit this is the copy with submitting set to true.
                    _state.update { it.copy(formState = Resource.success(newState)) }
                }
            }
        }
    }

    /**
     * Sends the form along with the current ptmId and reports the outcome to the user.
     */
    private suspend fun consumeFormEvent(formData: PtmFormState) {
        val result = ptmRepository.addPtm(
            ptmId = _state.value.ptmId,
            formState = formData
        )
        when (result) {
            is ApiResponse.Success -> {
                toastService.showText(result.body.msg)
                // submitting is not reset here because the screen is left.
                AppNavigator.navigateUp()
            }

            is ApiResponse.Error -> {
                // Only the submitting flag is cleared so the user's entries survive and they can
                // retry. If the form has no data, the state is kept as it is.
                _state.update { s ->
                    s.formState.data?.let { s.copy(formState = Resource.success(it.copy(submitting = false))) } ?: s
                }
                toastService.showError(result)
            }
        }
    }
}
