/*
 * Holds everything the teacher detail screen renders as one immutable value, which is replaced by
 * copying. Loading and error fields sit next to the profile fields, the raw DTO, the stories and a
 * write-permission flag. deleteSuccessEvent starts out consumed, so a new state does not trigger
 * delete handling.
 */
package bb.centralclass.edu.teacher.presentation.detail

import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.consumed
import bb.centralclass.edu.teacher.data.model.TeacherDetailDto
import bb.centralclass.edu.core.presentation.models.StoryUiModel

data class TeacherDetailState(
    val teacherId: String? = null,
    val isLoading: Boolean = false,
    val error: String? = null,

    val name: String = "",
    val banner: String? = null,
    val profile: String? = null,
    val userName: String = "",
    val showDeleteConfirmation: Boolean = false,
    val deleteSuccessEvent: StateEvent = consumed,
    val dto: TeacherDetailDto.DataDto? = null,
    val stories: List<StoryUiModel> = emptyList(),
    val hasWritingPermission: Boolean = false,
)
