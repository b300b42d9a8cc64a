package bb.centralclass.edu.teacher.presentation.detail

import event.Callback
import event.NoOpCallback
import bb.centralclass.edu.teacher.data.model.TeacherDetailDto

/**
 * Every field has a default, so TeacherDetailState() is the state before any teacher loads.
 */
data class TeacherDetailState(
    val teacherId: String? = null,
    val isLoading: Boolean = false,
    val error: String? = null,

    val name: String = "",
    val banner: String? = null,
    val profile: String? = null,
    val userName: String = "",
    val showDeleteConfirmation: Boolean = false,
    val deleteSuccessEvent: Callback = NoOpCallback,
    val dto: TeacherDetailDto.DataDto? = null,
    val stories: List<Any?> = emptyList(),
    val hasWritingPermission: Boolean = false,
)
