package bb.centralclass.edu.student.presentation.detail

import event.Callback
import event.NoOpCallback
import bb.centralclass.edu.student.data.model.StudentDetailResponseDto

/**
 * Every property has a default, so StudentDetailState() builds a complete initial state with no
 * student, no error and nothing loading.
 */
data class StudentDetailState(
    val studentId: String? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
    val name: String = "",
    val banner: String? = null,
    val profile: String? = null,
    val userName: String = "",
    val showDeleteConfirmation: Boolean = false,
    val deleteSuccessEvent: Callback = NoOpCallback,
    val dateOfAdmission: String? = null,
    val studentDetailDto: StudentDetailResponseDto.DataDto? = null,
    val stories: List<Any> = emptyList(),
    val hasWritingPermission: Boolean = false,
)
