/*
 * Holds the state for a screen that edits the roll numbers of one section's students. LoadData
 * fetches the section and keeps both a working student list and an originalStudents copy. The
 * reorder, remove and replace events rewrite only the working list. Save sends each student's id
 * and roll number to the repository and raises a one-shot success event, which ConsumeSuccess
 * resets. Save reads the sectionId that only a successful LoadData stores, so a load must succeed
 * first.
 */
package bb.centralclass.edu.classes.presentation.editStudentListRollNo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.classes.data.mapper.toStudents
import bb.centralclass.edu.classes.data.model.UpdateSectionRollNumberRequestDto
import bb.centralclass.edu.classes.data.repository.SchoolClassRepository
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.errorMessage
import bb.centralclass.edu.core.utils.ToastService
import de.palm.composestateevents.consumed
import de.palm.composestateevents.triggered
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class EditStudentListRollNoViewModel(
    private val classRepository: SchoolClassRepository,
    private val toastService: ToastService
) : ViewModel() {

    private val state = MutableStateFlow(EditStudentListRollNoState())
    val uiState = state.asStateFlow()

    fun onEvent(event: EditStudentListRollNoEvent) {
        when (event) {
            is EditStudentListRollNoEvent.LoadData -> viewModelScope.launch {
                state.value = state.value.copy(isLoading = true)

                // On error only loadingError changes, so any students already loaded stay in
                // state.
                when (val result = classRepository.getSectionDetail(event.sectionId)) {
                    is ApiResponse.Error -> state.value =
                        state.value.copy(loadingError = result.errorMessage())

                    is ApiResponse.Success -> {
                        val data = result.body.data
                        // Students without a roll number are dropped and the rest are sorted by
                        // numeric value, so "10", "2", "3" become 2, 3, 10 rather than string
                        // order.
                        val students = data.toStudents()
                            .filter { it.rollNumber != null }
                            .sortedBy { it.rollNumber!!.toInt() }

                        // An empty filtered list counts as a load failure, and sectionId is left
                        // unset.
                        if (students.isEmpty()) {
                            state.value =
                                uiState.value.copy(loadingError = "No Students Found")
                        } else {
                            // students and originalStudents start as the same list; later edits
                            // replace only students.
                            state.value = uiState.value.copy(
                                students = students,
                                subtitle = "${data.section.classX.name} ${data.section.name}",
                                loadingError = null,
                                sectionId = event.sectionId,
                                originalStudents = students
                            )
                        }
                    }
                }
                // Runs after either branch, so the loading flag is always cleared once the request
                // returns.
                state.value = state.value.copy(isLoading = false)
            }

            is EditStudentListRollNoEvent.ChangeAutoSortByName -> {
                // Re-number roll numbers sequentially after sorting
                val sortedStudents = uiState.value.students
                    .sortedBy { it.email }
                    .mapIndexed { index, student ->
                        student.copy(rollNumber = (index + 1).toString())
                    }
                // The list is ordered by email, not name, and then numbered from 1. Three students
                // become "1", "2" and "3" in email order.
                state.value = uiState.value.copy(students = sortedStudents)
            }

            EditStudentListRollNoEvent.Save -> viewModelScope.launch {
                state.value = state.value.copy(isSubmitting = true)
                // This throws if no load has succeeded, because sectionId is only set in
                // LoadData's success branch.
                val sectionId = uiState.value.sectionId!!
                val studentsInfo =
                    uiState.value.students.map {
                        // Loaded students all have a roll number and renumbering always assigns
                        // one, so the non-null assertion holds for lists built here.
                        UpdateSectionRollNumberRequestDto.StudentDto(
                            rollNumber = it.rollNumber!!,
                            studentId = it.id
                        )
                    }
                val request = UpdateSectionRollNumberRequestDto(
                    sectionId = sectionId,
                    students = studentsInfo
                )
                when (val result = classRepository.updateSectionRollNumbers(request)) {
                    is ApiResponse.Error -> {
                        toastService.showToast(result.errorMessage())
                        // Clearing isSubmitting on error keeps the edited list so the user can
                        // retry Save.
                        state.value = state.value.copy(isSubmitting = false)
                    }

                    is ApiResponse.Success -> {
                        // success is a one-shot event. The UI should answer it with ConsumeSuccess
                        // so it is not handled twice.
                        state.value =
                            uiState.value.copy(isSubmitting = false, success = triggered)
                        toastService.showText(result.body.msg)
                    }
                }
            }

            is EditStudentListRollNoEvent.ChangeStudents -> {
                // Replaces the list exactly as given, with no renumbering.
                state.value = uiState.value.copy(students = event.students)
            }

            is EditStudentListRollNoEvent.RemoveItem -> {
                // Remaining students are re-numbered sequentially
                state.value = uiState.value.copy(
                    students = uiState.value.students
                        .filterNot { it.id == event.student.id }
                        .mapIndexed { index, student ->
                            student.copy(rollNumber = (index + 1).toString())
                        },
                    selectedStudent = null
                )
            }

            is EditStudentListRollNoEvent.UpdateSelectedStudent -> {
                // RemoveItem clears this selection after deleting a student.
                state.value = state.value.copy(selectedStudent = event.student)
            }

            is EditStudentListRollNoEvent.ConsumeSuccess -> {
                // Marks the success event handled so it does not fire again on recomposition.
                state.value = uiState.value.copy(success = consumed)
            }

            is EditStudentListRollNoEvent.SetShowExistConfirmationSheet -> {
                // Only stores the flag; nothing else in this class reads it.
                state.value = uiState.value.copy(
                    showExistConfirmation = event.value
                )
            }
        }
    }
}
