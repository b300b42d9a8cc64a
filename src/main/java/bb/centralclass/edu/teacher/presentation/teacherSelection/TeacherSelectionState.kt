/*
 * One immutable snapshot of the screen, replaced through copy. selectedTeacherIds is kept apart
 * from the loaded teachers list.
 */
package bb.centralclass.edu.teacher.presentation.teacherSelection

import bb.centralclass.edu.core.domain.model.Teacher

data class TeacherSelectionState(
    val error: String? = null,
    val isLoading: Boolean = false,
    val appTitle: String = "",
    val selectedTeacherIds: List<String> = emptyList(),
    val teachers: List<Teacher> = emptyList()
)
