/*
 * Runs the teacher list screen by exposing one StateFlow of TeacherListState, with every event
 * routed through onEvent. The teacher list reaches state only through the repository's
 * teacherFlow, which is collected from init. LoadData asks the repository to fetch, then refreshes
 * the loading and permission flags. Delete and Import call the repository and report the server
 * message or error as a toast. All coroutines run in viewModelScope, so they end when the view
 * model is cleared.
 */
package bb.centralclass.edu.teacher.presentation.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.localData.LocalStorage
import bb.centralclass.edu.core.domain.model.auth.InstitutePermission
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.teacher.data.repository.TeacherRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TeacherListViewModel(
    private val teacherRepository: TeacherRepository,
    private val toastService: ToastService,
    private val localStorage: LocalStorage
) : ViewModel() {
    /**
     * Private mutable state; the UI reads only the read-only uiState view of it.
     */
    private val state = MutableStateFlow(TeacherListState())
    val uiState = state.asStateFlow()

    init {
        viewModelScope.launch {
            // Copies every value the repository emits into teachers for as long as the view model
            // lives.
            teacherRepository.teacherFlow.collect { teachers ->
                state.value = state.value.copy(teachers = teachers)
            }
        }

        // Starts the first fetch and permission check as soon as the view model is created.
        onEvent(TeacherListEvent.LoadData)
    }

    fun onEvent(event: TeacherListEvent) {
        when (event) {
            is TeacherListEvent.Delete -> {
                viewModelScope.launch {
                    // The list is not edited here; only a toast reports the outcome, with the
                    // success text taken from the response body.
                    when (val result = teacherRepository.deleteTeacherById(event.id)) {
                        is ApiResponse.Success -> toastService.showText(result.body.msg)
                        is ApiResponse.Error -> toastService.showError(result)
                    }
                }
            }

            is TeacherListEvent.LoadData -> {
                viewModelScope.launch {
                    state.value = state.value.copy(isLoading = true)
                    // The return value is ignored, because fetched data reaches the UI through
                    // teacherFlow; isLoading clears once this call returns.
                    teacherRepository.fetchTeachers()
                    // Permissions are read only here, so they reflect local storage as of the
                    // latest LoadData.
                    state.value = state.value.copy(
                        isLoading = false,
                        hasWritePermission = localStorage.hasPermission(InstitutePermission.MANAGE_TEACHER),
                        hasDetailPermission = localStorage.hasPermission(InstitutePermission.VIEW_TEACHER_DETAIL)
                    )
                }
            }

            is TeacherListEvent.Import -> {
                viewModelScope.launch {
                    // The progress flag brackets the import call and is cleared after the toast
                    // has been requested.
                    state.value = state.value.copy(showImportingProgress = true)
                    when (val result = teacherRepository.importTeachers(event.file)) {
                        is ApiResponse.Success -> toastService.showText(result.body.msg)
                        is ApiResponse.Error -> toastService.showError(result)
                    }
                    state.value = state.value.copy(showImportingProgress = false)
                }
            }

            is TeacherListEvent.UpdateSearchQuery -> {
                // Only stores the query; no filtering of teachers happens in this class.
                state.value = state.value.copy(searchQuery = event.query)
            }

            is TeacherListEvent.ShowImportProgress -> {
                state.value = state.value.copy(showImportingProgress = false)
            }
        }
    }
}
