/*
 * Backs a screen that adds a new visitor record or edits an existing one, keeping all form data in
 * one state flow. At start it copies the class and student lists from their repositories into that
 * state. Field events overwrite single values. LoadData refreshes both lists and, when an id is
 * already set, fills the form from the visitor detail. Submit sends the form as an update or an
 * add and closes the screen on success, so UpdateVisitorId has to come before LoadData for an edit
 * to load anything.
 */
package bb.centralclass.edu.visitorRecord.presentation.addVisitorRecord

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.classes.data.repository.SchoolClassRepository
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.errorMessage
import bb.centralclass.edu.core.data.api.throwableMessage
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.navigation.AppNavigator
import bb.centralclass.edu.student.data.repository.StudentRepository
import bb.centralclass.edu.visitorRecord.data.mapper.findVisitPurposeById
import bb.centralclass.edu.visitorRecord.data.model.AddVisitorRecordDto
import bb.centralclass.edu.visitorRecord.data.model.VisitorDetailDto
import bb.centralclass.edu.visitorRecord.data.repository.VisitorRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddVisitorRecordViewModel(
    private val visitorRepository: VisitorRepository,
    private val toastService: ToastService,
    private val schoolClassRepository: SchoolClassRepository,
    private val studentRepository: StudentRepository
) : ViewModel() {
    /**
     * Every change goes through update with copy, so the UI always sees a whole new snapshot and
     * never a half-changed state.
     */
    private val _state = MutableStateFlow(AddVisitorRecordState())
    val state = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // collectLatest keeps allClasses in step with the repository; the edit path in
            // LoadData matches the saved class against this list.
            schoolClassRepository.classesFlow.collectLatest { classes ->
                _state.update { current ->
                    current.copy(allClasses = classes)
                }
            }
        }

        viewModelScope.launch {
            studentRepository.students.collectLatest { students ->
                _state.update { current ->
                    current.copy(
                        allStudents = students
                    )
                }
            }
        }
    }

    /**
     * Every branch here changes state only through _state.
     */
    fun onEvent(event: AddVisitorRecordEvent) {
        when (event) {
            is AddVisitorRecordEvent.LoadData -> {
                viewModelScope.launch {
                    val visitorId = _state.value.id

                    if (visitorId != null) {
                        _state.update { it.copy(isLoading = true) }
                    }

                    // Both fetches run first in every case, so the lists are refreshed for new
                    // records as well as edits.
                    schoolClassRepository.fetchClasses()
                    studentRepository.fetchStudents()

                    if (visitorId != null) {
                        val response = visitorRepository.getVisitorDetail(visitorId)

                        if (response is ApiResponse.Success) {

                            // The body is read as a Response whose data is a VisitorDetailDto.
                            val wholeResponse = response.body as Response<*>
                            val res = wholeResponse.data as VisitorDetailDto

                            _state.update { it ->
                                val selectedClass =
                                    state.value.allClasses.find { it.name == res.classX.name }
                                // res.purpose must be an id that findVisitPurposeById knows, or
                                // the !! throws inside this coroutine.
                                val visitPurpose = findVisitPurposeById(res.purpose)!!
                                // Student and relation are cleared because the detail response is
                                // not used to fill them.
                                it.copy(
                                    purpose = visitPurpose,
                                    visitorName = res.visitorName,
                                    visitorPhone = res.visitorNumber.toString(),
                                    visitorEmail = res.visitorEmail,
                                    visitorMessage = res.visitorMessage,
                                    schoolClass = selectedClass,
                                    student = null,
                                    relation = null,
                                    id = res.id
                                )
                            }
                        }

                        if (response is ApiResponse.Error) {
                            _state.update { it.copy(error = response.errorMessage()) }
                        }
                    }

                    // Reached after success, error or a new record, so the loading flag never
                    // stays on once the coroutine finishes normally.
                    _state.update {
                        it.copy(
                            isLoading = false
                        )
                    }

                }
            }

            AddVisitorRecordEvent.Submit -> {
                viewModelScope.launch {
                    if (_state.value.isAdding) return@launch

                    _state.update { it.copy(isAdding = true) }


                    val id =_state.value.id
                    // One snapshot feeds the whole DTO, so edits made during the request cannot
                    // mix into it.
                    val state = _state.value
                    // A phone string that is not a valid Long is shown as the error it raises, and
                    // the form stays for another try.
                    val visoterNumber =
                        runCatching { state.visitorPhone.toLong() }.getOrElse { e -> _state.update { it.copy(isAdding = false) }; toastService.showToast(e.throwableMessage()); return@launch }

                    // Only class, purpose and the visitor fields are sent; student, relation and
                    // isVisitorDifferent stay on the screen. Example: visitorPhone "9876543210" is
                    // sent as 9876543210L, and no class gives admissionClass null.
                    val dto = AddVisitorRecordDto(
                        admissionClass = state.schoolClass?.id,
                        purpose = state.purpose.id,
                        visitorEmail = state.visitorEmail,
                        visitorMessage = state.visitorMessage,
                        visitorName = state.visitorName,
                        visitorNumber = visoterNumber
                    )

                    // A set id means the record is edited in place; a null id creates a new one.
                    val response = if (id != null) {
                        visitorRepository.updateVisitor(id, dto)
                    } else {
                        visitorRepository.addVisitor(dto)
                    }

                    when (response) {
                        is ApiResponse.Error -> {
                            // isAdding is cleared on both branches so the form can be sent again
                            // after an error.
                            _state.update { it.copy(isAdding = false) }
                            toastService.showError(response)
                        }

                        is ApiResponse.Success -> {
                            val res = response.body as Response<*>
                            _state.update { it.copy(isAdding = false) }
                            toastService.showText(res.msg)
                            // The screen closes only after the server confirms the change; its
                            // message is shown first.
                            AppNavigator.navigateUp()
                        }
                    }
                }
            }

            is AddVisitorRecordEvent.UpdateClass -> {
                // The setters below each replace one field and have no checks; Submit does the
                // only checking, on the phone number.
                _state.update { it.copy(schoolClass = event.schoolClass) }
            }

            is AddVisitorRecordEvent.UpdateIsVisitorDifferent -> {
                _state.update { it.copy(isVisitorDifferent = event.isDifferent) }
            }

            is AddVisitorRecordEvent.UpdateVisitorEmail -> {
                _state.update { it.copy(visitorEmail = event.email) }
            }

            is AddVisitorRecordEvent.UpdateVisitorMessage -> {
                _state.update { it.copy(visitorMessage = event.message) }
            }

            is AddVisitorRecordEvent.UpdateVisitorName -> {
                _state.update { it.copy(visitorName = event.name) }
            }

            is AddVisitorRecordEvent.UpdateVisitorPhone -> {
                _state.update { it.copy(visitorPhone = event.phone) }
            }

            is AddVisitorRecordEvent.UpdateVisitorPurpose -> {
                _state.update { it.copy(purpose = event.purpose) }
            }

            is AddVisitorRecordEvent.UpdateWhoseParent -> {
                _state.update { it.copy(student = event.student) }
            }

            is AddVisitorRecordEvent.UpdateWhoseRelation -> {
                _state.update { it.copy(relation = event.relation) }
            }

            is AddVisitorRecordEvent.UpdateVisitorId -> {
                // Must be sent before LoadData, since LoadData reads the id when it starts.
                _state.update { it.copy(id = event.id) }
            }
        }
    }
}
