/*
 * Immutable UI state for a student detail screen; every field has a default, so a fresh instance
 * means nothing loaded, no error and nothing to show.
 */
package bb.centralclass.edu.student.presentation.detail

import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.consumed
import bb.centralclass.edu.student.data.model.StudentDetailResponseDto
import bb.centralclass.edu.core.presentation.models.StoryUiModel

data class StudentDetailState(
    val studentId: String? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
    val name: String = "",
    val banner: String? = null,
    val profile: String? = null,
    val userName: String = "",
    val showDeleteConfirmation: Boolean = false,
    val deleteSuccessEvent: StateEvent = consumed,
    val dateOfAdmission: String? = null,
    val studentDetailDto: StudentDetailResponseDto.DataDto? = null,
    val stories: List<StoryUiModel> = emptyList(),
    val hasWritingPermission: Boolean = false,
)
