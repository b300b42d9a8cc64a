/*
 * Backs the add-doubt form by holding its whole state in one StateFlow that the UI observes
 * through uiState. Classes, subjects and teachers are not read directly: LoadData asks each
 * repository to fetch, and the collectors started in init copy whatever those repositories emit
 * into the state's dropdown lists. Form edits each copy a single field into the state. SubmitDoubt
 * sends the current state snapshot to the doubt repository, reports the outcome through a toast,
 * and leaves the screen on success.
 */
package bb.centralclass.edu.doubt.presentation.addDoubt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.classes.data.repository.SchoolClassRepository
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.doubt.data.repository.DoubtRepository
import bb.centralclass.edu.navigation.AppNavigator
import bb.centralclass.edu.subject.data.mapper.toDropdownItems
import bb.centralclass.edu.subject.data.repository.SubjectRepository
import bb.centralclass.edu.teacher.data.repository.TeacherRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddDoubtViewModel(
    private val doubtRepository: DoubtRepository,
    private val toastService: ToastService,
    val classRepository: SchoolClassRepository,
    val subjectRepository: SubjectRepository,
    val teacherRepository: TeacherRepository,
) : ViewModel() {

    /**
     * Every handler changes state through update with copy, so each event replaces the state with
     * a new instance instead of mutating it.
     */
    private val mutableState = MutableStateFlow(AddDoubtState())
    val uiState = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            // Each emission replaces the whole class list; items are built from the class name and
            // id, with null for the middle argument.
            classRepository.classesFlow.collectLatest { classes ->
                mutableState.update { it.copy(classes = classes.map { DropdownItem(it.name, null, it.id) }) }
            }
        }
        viewModelScope.launch {
            // Subjects go through the subject mapper, so their dropdown shape is decided there,
            // not here.
            subjectRepository.subjectsWrapper.collectLatest { subjectWrapper ->
                mutableState.update { it.copy(subjects = subjectWrapper.toDropdownItems()) }
            }
        }
        viewModelScope.launch {
            // Teachers are stored exactly as emitted, with no mapping to dropdown items.
            teacherRepository.teacherFlow.collectLatest { teacherWrapper ->
                mutableState.update { it.copy(teachers = teacherWrapper) }
            }
        }
    }

    fun onEvent(event: AddDoubtEvent) {
        when (event) {
            AddDoubtEvent.SubmitDoubt -> {
                viewModelScope.launch {
                    // Skips a submit while one is still in flight, so repeated taps do not send
                    // duplicate doubts.
                    if (mutableState.value.submitting) return@launch
                    mutableState.update {
                        it.copy(submitting = true)
                    }
                    // The whole state is passed, so the question, description, selections, flags
                    // and doubtId all travel with the request.
                    val response = doubtRepository.addDoubt(mutableState.value)
                    if (response is ApiResponse.Success) {
                        toastService.showText(response.body.msg)
                        // Only success leaves the screen; on an error the user stays with the form
                        // contents intact.
                        AppNavigator.navigateUp()
                    }
                    if (response is ApiResponse.Error) {
                        toastService.showError(response)
                    }
                    // Cleared after both success and error, so the form can be submitted again
                    // after a failure.
                    mutableState.update {
                        it.copy(submitting = false)
                    }
                }
            }

            is AddDoubtEvent.UpdateDescription -> {
                mutableState.update {
                    it.copy(description = event.description)
                }
            }

            is AddDoubtEvent.UpdateQuestion -> {
                mutableState.update {
                    it.copy(question = event.question)
                }
            }

            is AddDoubtEvent.ChangeSelectedTab -> {
                mutableState.update {
                    it.copy(selectedTab = event.selectedTab)
                }
            }

            is AddDoubtEvent.SelectClass -> {
                mutableState.update {
                    it.copy(classx = event.classx)
                }
            }

            is AddDoubtEvent.SelectSubject -> {
                mutableState.update {
                    it.copy(subject = event.subject)
                }
            }

            is AddDoubtEvent.SelectTeacher -> {
                mutableState.update {
                    it.copy(teacher = event.teacher)
                }
            }

            is AddDoubtEvent.SetOthersCanViewAndUpvote -> {
                mutableState.update {
                    it.copy(othersCanViewAndUpvote = event.canViewAndUpvote)
                }
            }

            is AddDoubtEvent.SetStayAnonymous -> {
                mutableState.update {
                    it.copy(stayAnonymous = event.stayAnonymous)
                }
            }

            is AddDoubtEvent.LoadData -> {
                // The three fetches run one after another, and isLoading covers all of them. Their
                // results reach the state only through the flows collected in init, not through
                // return values here.
                viewModelScope.launch {
                    mutableState.update { it.copy(isLoading = true) }
                    teacherRepository.fetchTeachers()
                    classRepository.fetchClasses()
                    subjectRepository.fetchSubjects()
                    mutableState.update { it.copy(isLoading = false) }
                }
            }

            is AddDoubtEvent.SetDoubtId -> {
                mutableState.update {
                    it.copy(doubtId = event.doubtId)
                }
            }
        }
    }
}
