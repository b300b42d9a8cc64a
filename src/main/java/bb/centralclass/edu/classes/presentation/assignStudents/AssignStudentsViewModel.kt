/*
 * Runs a screen where the user picks the students who belong to a class section and then submits
 * that selection. Every UI input goes through onEvent. onEvent replaces the value in one
 * MutableStateFlow, which the UI sees read-only as uiState. Network calls run in viewModelScope,
 * with isLoading set to true before them and back to false after. LoadData has to succeed before
 * AssignStudents, because it fills in sectionId and the preselected IDs that the submit step
 * sends.
 */
package bb.centralclass.edu.classes.presentation.assignStudents

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.classes.data.model.AssignStudentRequestDto
import bb.centralclass.edu.classes.data.repository.SchoolClassRepository
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.errorMessage
import bb.centralclass.edu.student.data.mapper.toStudentList
import bb.centralclass.edu.student.data.repository.StudentRepository
import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AssignStudentsViewModel(
    private val studentRepository: StudentRepository,
    private val classRepository: SchoolClassRepository
) : ViewModel() {

    /**
     * Holds the whole screen state, and each handler swaps it for a copy, so collectors of uiState
     * get a new value on every change.
     */
    private val state = MutableStateFlow(AssignStudentsState())
    val uiState = state.asStateFlow()

    fun onEvent(event: AssignStudentsEvent) {
        when (event) {
            AssignStudentsEvent.ConsumeSuccess -> {
                state.value = state.value.copy(success = consumed)
            }

            is AssignStudentsEvent.LoadData -> {
                viewModelScope.launch {
                    state.value = state.value.copy(isLoading = true, loadingError = null)

                    // Reads the filter flag that UpdateClassUnAssignedOnly last set, so a reload
                    // keeps the same filter.
                    val classUnAssignedOnly = uiState.value.classUnAssignedOnly
                    studentRepository.getStudents(classUnAssignedOnly).let { response ->
                        if (response is ApiResponse.Success) {
                            // On success the student list is replaced, and on error it is left as
                            // it was.
                            state.value = state.value.copy(students = response.body.data.toStudentList())
                        }
                        if (response is ApiResponse.Error) state.value = state.value.copy(
                            loadingError = response.errorMessage()
                        )
                    }

                    // The section's current students become the preselected ones
                    classRepository.getSectionDetail(event.sectionId).let { response ->
                        if (response is ApiResponse.Success) {
                            // The section request runs only after the student request has
                            // finished, because both are called one after the other in the same
                            // coroutine.
                            val section = response.body.data.section
                            // The display name joins the class and section names with a space, so
                            // class "10" and section "A" give "10 A". The selection is overwritten
                            // with the section's current members, which drops any earlier toggles.
                            state.value = state.value.copy(
                                sectionId = section.id,
                                classId = section.classX.id,
                                name = "${section.classX.name} ${section.name}",
                                selectedStudentIds = response.body.data.students.map { it.id }
                            )
                        } else if (response is ApiResponse.Error) {
                            // This overwrites any error from the student request, so only the
                            // later message is shown.
                            state.value = state.value.copy(
                                loadingError = response.errorMessage()
                            )
                        }
                    }

                    // The flag is cleared only after both requests are done, whether they
                    // succeeded or failed.
                    state.value = state.value.copy(isLoading = false)
                }
            }

            AssignStudentsEvent.AssignStudents -> {
                viewModelScope.launch {
                    state.value = state.value.copy(isLoading = true, loadingError = null)

                    // Sends the section ID as the classId argument. sectionId must already be set
                    // by a successful LoadData, or the !! throws.
                    classRepository.assignStudentsToClassSection(
                        classId = uiState.value.sectionId!!,
                        assignStudentRequest = AssignStudentRequestDto(
                            studentIds = uiState.value.selectedStudentIds
                        )
                    ).let { response ->
                        if (response is ApiResponse.Success) {
                            // The flag stays triggered until ConsumeSuccess sets it to consumed,
                            // so the UI reacts to it once.
                            state.value = state.value.copy(success = triggered)
                        } else if (response is ApiResponse.Error) state.value = state.value.copy(loadingError = response.errorMessage())
                    }

                    state.value = state.value.copy(isLoading = false)
                }
            }

            is AssignStudentsEvent.OnToggleSelection -> state.value = state.value.copy(
                selectedStudentIds = if (state.value.selectedStudentIds.contains(event.student.id)) state.value.selectedStudentIds - event.student.id
                else state.value.selectedStudentIds + event.student.id
            )

            is AssignStudentsEvent.OnUpdateSearchQuery -> state.value = state.value.copy(
                searchQuery = event.searchQuery
            )

            is AssignStudentsEvent.UpdateClassUnAssignedOnly -> {
                viewModelScope.launch {
                    // Stores the new filter before fetching, so this fetch and any later LoadData
                    // use it. Unlike LoadData, it does not clear loadingError.
                    state.value = state.value.copy(
                        isLoading = true,
                        classUnAssignedOnly = event.classUnAssignedOnly
                    )
                    val classUnAssignedOnly = uiState.value.classUnAssignedOnly
                    studentRepository.getStudents(classUnAssignedOnly).let { response ->
                        if (response is ApiResponse.Success) {
                            state.value = state.value.copy(students = response.body.data.toStudentList())
                        }
                        if (response is ApiResponse.Error) state.value = state.value.copy(
                            loadingError = response.errorMessage()
                        )
                    }
                    state.value = state.value.copy(isLoading = false)
                }
            }
        }
    }
}
