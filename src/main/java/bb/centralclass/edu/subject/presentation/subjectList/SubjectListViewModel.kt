/*
 * Keeps the subject list screen state in a StateFlow and turns SubjectListEvent values into
 * repository calls. On creation it starts copying the repository's subject stream into state, then
 * triggers a load. The list therefore comes from that stream rather than from a fetch result.
 * Deletes report their outcome through toasts, and search edits only update state.
 */
package bb.centralclass.edu.subject.presentation.subjectList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.errorMessage
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.subject.data.repository.SubjectRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SubjectListViewModel(
    private val toastService: ToastService,
    private val subjectRepository: SubjectRepository
) : ViewModel() {
    /**
     * Only this class writes the state; callers get the read-only uiState view.
     */
    private val mutableState = MutableStateFlow(SubjectListState())
    val uiState = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            // Runs until viewModelScope is cancelled; each emission replaces the list and keeps
            // the other fields.
            subjectRepository.subjectsWrapper.collect { subjects ->
                mutableState.value = mutableState.value.copy(subjects = subjects)
            }
        }

        onEvent(SubjectListEvent.LoadData)
    }

    fun onEvent(event: SubjectListEvent) {
        when (event) {
            SubjectListEvent.LoadData -> {
                viewModelScope.launch {
                    mutableState.value = mutableState.value.copy(isLoading = true)
                    subjectRepository.fetchSubjects()
                    // The fetch result is not read here; the subjects shown come from the
                    // collector started in init.
                    mutableState.value = mutableState.value.copy(isLoading = false)
                }
            }

            is SubjectListEvent.Delete -> {
                viewModelScope.launch {
                    val response = subjectRepository.removeSubject(event.id)

                    // The list state is not changed in either branch; success shows fixed text and
                    // error shows the errorMessage() text.
                    when (response) {
                        is ApiResponse.Success -> {
                            toastService.showText("Subject deleted successfully")
                        }

                        is ApiResponse.Error -> {
                            toastService.showToast(response.errorMessage())
                        }
                    }
                }
            }

            is SubjectListEvent.UpdateSearchQuery -> {
                // Set synchronously without a coroutine, so uiState holds the new query as soon as
                // onEvent returns.
                mutableState.value = mutableState.value.copy(searchQuery = event.query)
            }
        }
    }
}
