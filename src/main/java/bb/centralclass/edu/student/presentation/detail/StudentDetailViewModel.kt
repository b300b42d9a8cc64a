/*
 * Keeps the student detail screen's state in one flow and changes it in response to events from
 * the UI. Loading a student fetches it from the repository. It then fills in the name, images,
 * admission date, the whole detail object and whether the user may manage students, with a loading
 * flag set around the request. Image events show the new picture at once and upload it in the
 * background, using the student id set by an earlier load. Deleting reads that same id and fires a
 * one-shot success event, which the screen acknowledges with the consumed event. At creation the
 * state is seeded with mock stories.
 */
package bb.centralclass.edu.student.presentation.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.errorMessage
import bb.centralclass.edu.core.data.localData.LocalStorage
import bb.centralclass.edu.core.data.utils.NameUtils
import bb.centralclass.edu.core.domain.model.auth.InstitutePermission
import bb.centralclass.edu.core.presentation.mockData.MockStories
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.core.utils.toStringOrNull
import bb.centralclass.edu.student.data.repository.StudentRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered

/**
 * The repository, toast service and local storage supply the network calls, user messages and
 * permission check used by the events below.
 */
class StudentDetailViewModel(
    private val studentRepository: StudentRepository,
    private val toastService: ToastService,
    private val localStorage: LocalStorage
) : ViewModel() {
    /**
     * The screen only sees the read-only uiState, so every change goes through init or onEvent.
     */
    private val _state = MutableStateFlow(StudentDetailState())
    val uiState = _state.asStateFlow()

    init {
        // Seeds the stories list with mock data when the view model is created; the other fields
        // keep their defaults until a student loads.
        viewModelScope.launch {
            _state.update {
                it.copy(
                    stories = MockStories.createStories()
                )
            }
        }
    }

    /**
     * The image, load and delete branches start coroutines in viewModelScope, so they are
     * cancelled when the view model is cleared. The remaining branches update state synchronously.
     */
    fun onEvent(events: StudentDetailEvents) {
        when (events) {
            is StudentDetailEvents.OnUpdateStoreBannerImage -> {
                _state.update {
                    // Upload runs in the background while the preview is shown right away
                    viewModelScope.launch {
                        // A null image skips the upload, and the preview below keeps the current
                        // picture.
                        events.image ?: return@launch
                        // The id is read when the coroutine runs, so it is the one stored by the
                        // last successful LoadStudent.
                        val studentId = uiState.value.studentId
                        when (val updateResponse = studentRepository.updateStudentCover(studentId!!, events.image)) {
                            is ApiResponse.Error -> toastService.showError(updateResponse)
                            is ApiResponse.Success -> toastService.showText("Picture updated successfully")
                        }
                    }
                    // Example: a null image leaves banner as it was. A non-null image replaces it
                    // with the result of toStringOrNull, so the new picture is shown before the
                    // upload answers.
                    it.copy(
                        banner = if (events.image == null) it.banner else events.image.toStringOrNull()
                    )
                }
            }

            is StudentDetailEvents.OnUpdateStoreProfileImage -> {
                _state.update {
                    // Upload runs in the background while the preview is shown right away
                    viewModelScope.launch {
                        // A null image skips the upload, and the preview below keeps the current
                        // picture.
                        events.image ?: return@launch
                        val studentId = uiState.value.studentId
                        when (val updateResponse = studentRepository.updateStudentProfile(studentId!!, events.image)) {
                            is ApiResponse.Error -> toastService.showError(updateResponse)
                            is ApiResponse.Success -> toastService.showText("Picture updated successfully")
                        }
                    }
                    // Same rule as the banner branch: a null image keeps the current profile,
                    // otherwise the preview switches immediately.
                    it.copy(
                        profile = if (events.image == null) it.profile else events.image.toStringOrNull()
                    )
                }
            }

            is StudentDetailEvents.LoadStudent -> {
                viewModelScope.launch {
                    // isLoading is set before the request so the screen can show progress; the
                    // finally block below clears it after either result is applied.
                    _state.update { it.copy(isLoading = true) }
                    val response = studentRepository.getStudentById(events.id)
                    try {
                        when (response) {
                            is ApiResponse.Success -> {
                                // result holds the student's own fields, while the wrapping data
                                // object is also stored whole as studentDetailDto.
                                val student = response.body.data.result
                                // A success clears any earlier error. It also reads the
                                // manage-student permission from local storage at this moment, so
                                // the flag matches what was stored when the load finished.
                                _state.update {
                                    it.copy(
                                        error = null,
                                        name = NameUtils.joinNames(
                                            student.fName,
                                            student.mName,
                                            student.lName
                                        ),
                                        studentId = student.id,
                                        banner = student.coverImagePath,
                                        profile = student.imagePath,
                                        dateOfAdmission = student.dateOfAdmission,
                                        studentDetailDto = response.body.data,
                                        hasWritingPermission = localStorage.hasPermission(
                                            InstitutePermission.MANAGE_STUDENT
                                        )
                                    )
                                }
                            }

                            is ApiResponse.Error -> {
                                // An error keeps any previously loaded fields and only sets the
                                // message.
                                _state.value = _state.value.copy(
                                    error = response.errorMessage()
                                )
                            }
                        }
                    } finally {
                        _state.update { it.copy(isLoading = false) }
                    }
                }
            }

            StudentDetailEvents.DeleteStudent -> {
                viewModelScope.launch {
                    // With no loaded id, nothing is sent and the confirmation flag stays as it is,
                    // because this return happens before the try/finally.
                    if (uiState.value.studentId == null) return@launch
                    val response = studentRepository.deleteStudentById(uiState.value.studentId!!)
                    try {
                        when (response) {
                            is ApiResponse.Success -> {
                                // triggered marks a one-shot event that stays set until
                                // OnDeleteSuccessEventConsumed changes it to consumed.
                                _state.update {
                                    it.copy(
                                        deleteSuccessEvent = triggered
                                    )
                                }
                                toastService.showText(response.body.msg)
                            }

                            is ApiResponse.Error -> {
                                // On failure deleteSuccessEvent is left unchanged and only the
                                // message is shown.
                                toastService.showToast(response.errorMessage())
                            }
                        }
                    } finally {
                        // The confirmation dialog closes after either outcome of the request.
                        _state.update {
                            it.copy(
                                showDeleteConfirmation = false
                            )
                        }
                    }
                }
            }

            // Sent by the screen once it has handled the delete event, so the same event is not
            // handled again.
            StudentDetailEvents.OnDeleteSuccessEventConsumed -> {
                _state.update {
                    it.copy(
                        deleteSuccessEvent = consumed
                    )
                }
            }

            is StudentDetailEvents.ShowDeleteStudentConfirmation -> {
                // The show flag both opens and dismisses the delete dialog; it never starts the
                // deletion itself.
                _state.update {
                    it.copy(
                        showDeleteConfirmation = events.show
                    )
                }
            }
        }
    }

}
