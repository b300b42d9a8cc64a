/*
 * Sends the current form state as a create-teacher request and records success or the error
 * message.
 */
package bb.centralclass.edu.teacher.presentation.add

import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.errorMessage

internal suspend fun AddTeacherViewModel.submitTeacher() {
    // Returns early while a submission is in flight, so repeated taps send only one request.
    if (state.value.isSubmitting) return

    state.value = state.value.copy(
        isSubmitting = true,
    )
    // Read after the flag is set, so the request carries isSubmitting = true.
    val request = state.value

    when (val response = teacherRepository.createTeacher(request)) {
        is ApiResponse.Success -> state.value = state.value.copy(
            error = null,
            isSubmitting = false,
            success = true,
        )
        is ApiResponse.Error -> {
            state.value = state.value.copy(
                error = response.errorMessage(),
                isSubmitting = false,
                success = false,
            )
        }
    }

}
