/*
 * Drives the teacher detail screen. One MutableStateFlow holds TeacherDetailState, which the UI
 * observes through the read-only state, and every user action arrives through onEvent. LoadTeacher
 * fills the state from the repository and must run first, because the image and delete paths read
 * teacherId from the state and return quietly while it is null. Image events show the new picture
 * locally and then upload it. Deletion sets a one-shot event that the UI acknowledges with
 * OnDeleteSuccessEventConsumed, and failures are reported through the toast service, except load
 * errors, which go into the state's error field.
 */
package bb.centralclass.edu.teacher.presentation.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.errorMessage
import bb.centralclass.edu.core.data.localData.LocalStorage
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.core.data.utils.NameUtils
import bb.centralclass.edu.core.domain.model.auth.InstitutePermission
import bb.centralclass.edu.core.presentation.mockData.MockStories
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.core.utils.toStringOrNull
import bb.centralclass.edu.teacher.data.model.TeacherDeleteResponse
import bb.centralclass.edu.teacher.data.repository.TeacherRepository
import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * ViewModel für die Lehrerprofil-Detailseite.
 *
 * Verwaltet Laden, Anzeigen, Bearbeiten (Bild-Update) und Löschen
 * eines Lehrers, inklusive Berechtigungsprüfung und Story-Anzeige.
 */
class TeacherDetailViewModel(
    private val teacherRepository: TeacherRepository,
    private val toastService: ToastService,
    private val localStorage: LocalStorage
) : ViewModel() {

    /**
     * Only this class writes the state, and state exposes it read-only so the screen cannot change
     * it directly.
     */
    private val _state = MutableStateFlow(TeacherDetailState())
    val state = _state.asStateFlow()

    init {
        // Mock-Story-Bilder werden beim Init direkt gesetzt
        viewModelScope.launch {
            // Stories come from MockStories rather than the repository, and they are set in a
            // coroutine, so the first emitted state can still hold the default stories.
            _state.update { it.copy(stories = MockStories.createStories()) }
        }
    }

    fun onEvent(events: TeacherDetailEvents) {
        when (events) {
            // Bild-Preview lokal anzeigen, dann API-Upload im Hintergrund
            is TeacherDetailEvents.OnUpdateStoreBannerImage -> {
                viewModelScope.launch {
                    // The preview is set before the teacherId and image checks below, so it
                    // changes even when no upload follows.
                    _state.update { it.copy(banner = events.image.toStringOrNull()) }
                    // The upload runs as its own coroutine in viewModelScope, so it is cancelled
                    // together with the ViewModel.
                    viewModelScope.launch {
                        val teacherId = state.value.teacherId ?: return@launch
                        val image = events.image ?: return@launch
                        // The cover picture uses the general updatePicture call with "coverImage"
                        // as its third argument, while the profile picture has its own repository
                        // method.
                        when (val res = teacherRepository.updatePicture(teacherId, image, "coverImage")) {
                            is ApiResponse.Success -> {
                                val data: Response<Unit> = res.body
                                toastService.showText("Picture updated successfully")
                            }
                            is ApiResponse.Error -> {
                                // On failure the local preview set above is not rolled back, so
                                // the screen keeps showing the new image.
                                toastService.showError(res)
                            }
                        }
                    }
                }
            }

            is TeacherDetailEvents.OnUpdateStoreProfileImage -> {
                viewModelScope.launch {
                    // This follows the same order as the banner: the local profile preview changes
                    // first, and the upload runs after it.
                    _state.update { it.copy(profile = events.image.toStringOrNull()) }
                    viewModelScope.launch {
                        val teacherId = state.value.teacherId ?: return@launch
                        val image = events.image ?: return@launch
                        when (val res = teacherRepository.updateProfilePicture(teacherId, image)) {
                            is ApiResponse.Success -> {
                                val data: Response<Unit> = res.body
                                toastService.showText("Picture updated successfully")
                            }
                            is ApiResponse.Error -> {
                                toastService.showError(res)
                            }
                        }
                    }
                }
            }

            is TeacherDetailEvents.LoadTeacher -> {
                viewModelScope.launch {
                    // isLoading is raised before the request, and the finally below lowers it
                    // again after either outcome or a cancellation.
                    _state.update { it.copy(isLoading = true) }
                    val res = teacherRepository.getTeacherById(events.id)
                    try {
                        when (res) {
                            is ApiResponse.Success -> {
                                val dto = res.body

                                // The displayed fields are taken from result, while the whole
                                // dto.data is kept in the state for the rest of the screen.
                                val teacher = dto.data.result

                                // A single update replaces all fields and clears any earlier
                                // error, so observers never see a new teacherId next to an old
                                // name or old images.
                                _state.update {
                                    it.copy(
                                        teacherId = teacher.id,
                                        error = null,
                                        name = NameUtils.joinNames(teacher.fName, teacher.mName, teacher.lName),
                                        banner = teacher.coverImagePath,
                                        profile = teacher.imagePath,
                                        dto = dto.data,
                                        hasWritingPermission = localStorage.hasPermission(InstitutePermission.MANAGE_TEACHER)
                                    )
                                }
                            }

                            is ApiResponse.Error -> {
                                // Only error is replaced here, so after a failed reload the
                                // previously loaded teacher stays visible.
                                _state.value = _state.value.copy(error = res.errorMessage())
                            }
                        }
                    } finally {
                        _state.update { it.copy(isLoading = false) }
                    }
                }
            }

            TeacherDetailEvents.DeleteTeacher -> {
                viewModelScope.launch {
                    // Without a loaded teacher this returns before the try block, so no request is
                    // sent, no toast is shown and the confirmation stays open.
                    val teacherId = state.value.teacherId ?: return@launch
                    val res = teacherRepository.deleteTeacherById(teacherId)
                    try {
                        when (res) {
                            is ApiResponse.Success -> {
                                val data: TeacherDeleteResponse = res.body

                                // The event stays triggered until the UI sends
                                // OnDeleteSuccessEventConsumed.
                                _state.update { it.copy(deleteSuccessEvent = triggered) }
                                toastService.showToast(data.msg)
                            }

                            is ApiResponse.Error -> {
                                toastService.showToast(res.errorMessage())
                            }
                        }
                    } finally {
                        // The confirmation dialog closes after either outcome of the delete
                        // request.
                        _state.update { it.copy(showDeleteConfirmation = false) }
                    }
                }
            }

            // Marking the event consumed stops the same success from being handled again when the
            // state is collected once more.
            TeacherDetailEvents.OnDeleteSuccessEventConsumed -> {
                // UI hat das Success-Event verarbeitet → zurücksetzen
                _state.update { it.copy(deleteSuccessEvent = consumed) }
            }

            is TeacherDetailEvents.ShowDeleteTeacherConfirmation -> {
                // The same event both opens and closes the dialog, depending on show.
                _state.update { it.copy(showDeleteConfirmation = events.show) }
            }

        }
    }
}
