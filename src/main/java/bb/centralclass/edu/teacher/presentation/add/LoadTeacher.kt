/*
 * Fetches a teacher by the id in a LoadData event and maps it into the form state, or stores the
 * error message; loading is marked finished either way.
 */
package bb.centralclass.edu.teacher.presentation.add

import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.errorMessage
import bb.centralclass.edu.teacher.data.mapper.toAddTeacherState
import kotlinx.coroutines.flow.update

internal suspend fun AddTeacherViewModel.loadTeacher(
    event: AddTeacherEvent
) {
    // The cast throws for any other event type, so callers must pass LoadData.
    val teacherId = (event as AddTeacherEvent.LoadData).teacherId
    val response = teacherRepository.getTeacherById(teacherId)
    try {
        when (response) {
            is ApiResponse.Success -> {
                val teacher = response.body
                state.update { teacher.toAddTeacherState(it) }
            }
            is ApiResponse.Error -> {
                state.update {
                    it.copy(
                        loadingError = response.errorMessage(),
                    )
                }
            }
        }
    }
    finally {
        // Being in finally, isLoading is cleared even if toAddTeacherState throws.
        state.update {
            it.copy(
                isLoading = false,
            )
        }
    }
}
