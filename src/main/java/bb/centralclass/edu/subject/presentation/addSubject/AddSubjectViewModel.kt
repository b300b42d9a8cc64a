/*
 * Holds the subject form in a StateFlow and turns screen events into state changes and repository
 * calls. Field edits copy formData synchronously. LoadData and Submit each launch a coroutine in
 * viewModelScope: it sets a busy flag, calls SubjectRepository, applies the result, and then
 * clears the flag. Submit reports the outcome through ToastService and, on success, fires the
 * one-shot success event that the screen reads from uiState.
 */
package bb.centralclass.edu.subject.presentation.addSubject

import de.palm.composestateevents.triggered
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.errorMessage
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.subject.data.model.CreateSubjectRequestDto
import bb.centralclass.edu.subject.data.repository.SubjectRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AddSubjectViewModel(
    private val toastService: ToastService,
    private val subjectRepository: SubjectRepository
) : ViewModel() {

    /**
     * Only this class writes the state; the screen observes the read-only uiState view of the same
     * flow.
     */
    private val state = MutableStateFlow(AddSubjectState())
    val uiState = state.asStateFlow()

    fun onEvent(event: AddSubjectEvent) {
        when (event) {

            is AddSubjectEvent.UpdateName -> {
                state.value = state.value.copy(formData = state.value.formData.copy(name = event.name))
            }

            is AddSubjectEvent.UpdateDescription -> {
                state.value = state.value.copy(formData = state.value.formData.copy(description = event.description))
            }

            AddSubjectEvent.Submit -> viewModelScope.launch {
                state.value = state.value.copy(isSubmitting = true)
                // This is read after isSubmitting is set, from the same flow, so it holds the
                // latest field edits.
                val formData = uiState.value.formData
                // id is null for a new subject and holds the loaded id after LoadData, so the
                // request carries it when editing.
                val request = CreateSubjectRequestDto(formData.id, formData.name, formData.description)
                when (val response = subjectRepository.addSubject(request)) {
                    is ApiResponse.Success -> {
                        toastService.showText(response.body.msg)
                        // Setting success to triggered signals the screen, through uiState, that
                        // saving succeeded.
                        state.value = state.value.copy(success = triggered)
                    }

                    is ApiResponse.Error -> toastService.showToast(response.errorMessage())
                }
                // This runs after both branches, so the submitting flag clears whether the call
                // succeeded or failed.
                state.value = state.value.copy(isSubmitting = false)
            }

            is AddSubjectEvent.LoadData -> {
                viewModelScope.launch {
                    state.value = state.value.copy(isLoading = true)
                    when (val response = subjectRepository.getSubjectById(event.subjectId)) {
                        is ApiResponse.Success -> {
                            val subject = response.body.data
                            state.value = state.value.copy(
                                formData = AddSubjectState.FormData(
                                    subject.id,
                                    subject.name,
                                    subject.description ?: ""
                                )
                            )
                        }

                        is ApiResponse.Error -> {
                            // On failure, formData keeps its earlier values and only loadingError
                            // is set.
                            state.value = state.value.copy(loadingError = response.errorMessage())
                        }
                    }
                    // As with Submit, isLoading is cleared after either a success or an error.
                    state.value = state.value.copy(isLoading = false)
                }
            }
        }
    }
}
