/*
 * Holds the timeline screen's state in one state flow that the UI reads through uiState. On
 * creation it starts two collectors that copy the repositories' student and teacher lists into
 * that state, then it sends LoadData. Every event goes through onEvent, and each branch rewrites
 * one part of the state with an atomic update.
 */
package bb.centralclass.edu.timeline.presentation.timeline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.core.data.api.Resource
import bb.centralclass.edu.student.data.repository.StudentRepository
import bb.centralclass.edu.teacher.data.repository.TeacherRepository
import bb.centralclass.edu.timeline.domain.model.TimelineListItemGroup
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TimelineViewModel(
    private val studentRepository: StudentRepository,
    private val teacherRepository: TeacherRepository
) : ViewModel() {

    private val _state: MutableStateFlow<TimelineState> =
        MutableStateFlow(TimelineState())
    val uiState: StateFlow<TimelineState> = _state.asStateFlow()

    init {
        // This collector and the next one live as long as viewModelScope, so later list emissions
        // keep replacing the stored lists.
        viewModelScope.launch {
            studentRepository
                .students
                .collectLatest { list ->
                    _state.update { it.copy(students = list) }
                }
        }
        viewModelScope.launch {
            teacherRepository
                .teacherFlow
                .collectLatest { list ->
                    _state.update { it.copy(teachers = list) }
                }
        }
        // This runs after both collectors are launched, so the lists they collect can land in the
        // state.
        onEvent(TimelineEvent.LoadData)
    }

    fun onEvent(event: TimelineEvent) {
        when (event) {
            is TimelineEvent.LoadData -> {
                // The fetches run one after the other: teachers are fetched only after
                // fetchStudents returns. Their return values are ignored, so student and teacher
                // lists reach the state only through the flows collected in init.
                viewModelScope.launch {
                    _state.update { it.copy(isLoading = true) }
                    studentRepository.fetchStudents()
                    teacherRepository.fetchTeachers()
                    // isLoading is cleared in the same update that stores the sample timeline
                    // groups, wrapped as a success Resource.
                    _state.update {
                        it.copy(
                            isLoading = false,
                            timelines = Resource.success(
                                TimelineListItemGroup.sampleGroups
                            )
                        )
                    }
                }
            }

            is TimelineEvent.UpdateSelectedTab -> {
                // The remaining branches are synchronous and each replaces a single field.
                _state.update { it.copy(selectedTab = event.tab) }
            }

            is TimelineEvent.UpdateSelectedUser -> {
                _state.update { it.copy(selectedUser = event.user) }
            }

            is TimelineEvent.UpdateShowCancelSheet -> {
                _state.update { it.copy(showCancelSheet = event.show) }
            }

            is TimelineEvent.UpdateShowReAssignSheet -> {
                _state.update { it.copy(showReAssignSheet = event.show) }
            }

            is TimelineEvent.UpdateShowReScheduleSheet -> {
                _state.update { it.copy(showReScheduleSheet = event.show) }
            }

            is TimelineEvent.UpdateSelectedItem -> {
                _state.update { it.copy(menuItem = event.item) }
            }

            is TimelineEvent.UpdateShowMenu -> {
                _state.update { it.copy(showMenuSheet = event.show) }
            }
        }
    }
}
