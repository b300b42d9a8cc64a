/*
 * Keeps the teacher selection screen state in a read-only StateFlow. On creation it subscribes to
 * the repository's teacher stream and starts a fetch. handleEvent then applies the title, the
 * starting selection and toggles. Each update writes a copy of the current state, so teachers from
 * the stream and ids from events sit together in one snapshot.
 */
package bb.centralclass.edu.teacher.presentation.teacherSelection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.teacher.data.repository.TeacherRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TeacherSelectionViewModel(
    teacherRepository: TeacherRepository
): ViewModel() {
    private val _state = MutableStateFlow(TeacherSelectionState())

    val uiState = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // collectLatest keeps running for the view model's lifetime, and each emission
            // replaces only the teachers field.
            teacherRepository.teacherFlow.collectLatest{ teachers->
                _state.value = uiState.value.copy(
                    teachers = teachers
                )
            }
        }
        viewModelScope.launch {
            // Runs in its own coroutine so the fetch does not wait behind the collection above.
            teacherRepository.fetchTeachers()
        }
    }

    fun handleEvent(event: TeacherSelectionEvent) {
        when(event){
            is TeacherSelectionEvent.LoadData -> {
               // Replaces any selection made so far, so a repeated LoadData drops earlier toggles.
               _state.value = uiState.value.copy(
                   appTitle = event.teacherSelectionArg.appbarTitle,
                   selectedTeacherIds = event.teacherSelectionArg.selectedTeacherIds
               )
            }
            is TeacherSelectionEvent.ToggleSelectionById -> {
                val current = uiState.value
                val selectedIds = uiState.value.selectedTeacherIds.toMutableList()

                // Example: with ids [a, b], toggling b gives [a] and toggling c gives [a, b, c].
                if (selectedIds.contains(event.teacherId)) {
                    selectedIds.remove(event.teacherId)
                } else {
                    selectedIds.add(event.teacherId)
                }

                // Assigning a new list, not changing the old one, lets StateFlow see a different
                // value and emit it.
                _state.value = current.copy(selectedTeacherIds = selectedIds)
            }
        }
    }
}
