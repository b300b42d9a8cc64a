/*
 * Holds the student list screen's state in a StateFlow and turns each StudentListEvent into either
 * a direct state change or a coroutine in viewModelScope. The repository's students and error
 * flows are mirrored into the state for the ViewModel's lifetime. onEvent triggers the fetch,
 * delete and import calls and reports their outcomes through ToastService. Permission flags are
 * read from LocalStorage after each fetch.
 */
package bb.centralclass.edu.student.presentation.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.localData.LocalStorage
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.core.domain.model.auth.InstitutePermission
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.student.data.model.StudentDeleteResponse
import bb.centralclass.edu.student.data.repository.StudentRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StudentListViewModel(
    private val studentRepository: StudentRepository,
    private val toastService: ToastService,

    private val localStorage: LocalStorage
) : ViewModel() {
    /**
     * Only this class writes the state; the UI reads the read-only view exposed as state.
     */
    private val _state = MutableStateFlow(StudentListState())
    val state = _state.asStateFlow()

    /**
     * Both collectors run until viewModelScope is cancelled, so each later emission replaces the
     * matching field. LoadData is sent last so that a first fetch starts as soon as the ViewModel
     * is built.
     */
    init {
        viewModelScope.launch {
            studentRepository.students.collect { students ->
                _state.value = _state.value.copy(students = students)
            }
        }
        viewModelScope.launch {
            studentRepository.error.collect { error ->
                _state.value = _state.value.copy(error = error)
            }
        }
        onEvent(StudentListEvent.LoadData)
    }

    /**
     * Search and progress events change the state at once; the others launch a coroutine, so
     * onEvent returns before their network work ends.
     */
    fun onEvent(studentListEvent: StudentListEvent) {

        when (studentListEvent) {
            is StudentListEvent.Delete -> {
                viewModelScope.launch {
                    val response =
                        studentRepository.deleteStudentById(studentListEvent.id)
                    // On success the body is cast to StudentDeleteResponse and its message is
                    // shown; this branch never edits students in the state.
                    if (response is ApiResponse.Success) {
                        val data = response.body as StudentDeleteResponse
                        toastService.showText(data.msg)
                    }
                    if (response is ApiResponse.Error) {
                        toastService.showError(response)
                    }
                }
            }

            is StudentListEvent.UpdateSearchQuery -> {
                // Only stores the query; nothing in this class filters students by it.
                _state.value =
                    _state.value.copy(searchQuery = studentListEvent.query)
            }

            StudentListEvent.LoadData -> {
                viewModelScope.launch {
                    // isLoading stays true for the whole suspending fetchStudents call. The
                    // permission flags keep their default false until the first fetch returns.
                    _state.value = _state.value.copy(isLoading = true)
                    studentRepository.fetchStudents()
                    _state.value = _state.value.copy(
                        isLoading = false,
                        hasWritePermission = localStorage.hasPermission(InstitutePermission.MANAGE_STUDENT),
                        hasDetailPermission = localStorage.hasPermission(InstitutePermission.VIEW_STUDENT_DETAIL))
                }
            }

            is StudentListEvent.ImportStudents -> {
                viewModelScope.launch {
                    // update applies the copy atomically, retrying if another writer changed the
                    // state in between.
                    _state.update { it.copy(showImportingProgress = true) }
                    val result =
                        studentRepository.importStudents(studentListEvent.file)
                    if (result is ApiResponse.Success) {
                        val data = result.body
                        // On success, progress stays visible 1200 ms longer before the message
                        // shows and progress is hidden. On Error, progress is hidden right after
                        // the error toast.
                        delay(1200)
                        toastService.showText(data.msg)
                        _state.update { it.copy(showImportingProgress = false) }
                    }
                    if (result is ApiResponse.Error) {
                        toastService.showError(result)
                        _state.update { it.copy(showImportingProgress = false) }
                    }
                }
            }

            is StudentListEvent.ShowImportProgress -> {
                // Sets the progress flag directly, independent of any running import.
                _state.value = _state.value.copy(showImportingProgress = studentListEvent.value)
            }
        }
    }
}
