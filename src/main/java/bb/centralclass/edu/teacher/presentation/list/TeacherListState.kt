/*
 * Immutable screen snapshot that the view model replaces via copy; permission flags stay false
 * until a load completes.
 */
package bb.centralclass.edu.teacher.presentation.list

import bb.centralclass.edu.core.domain.model.Teacher

data class TeacherListState(
    val isLoading: Boolean = false,
    val teachers: List<Teacher> = emptyList(),
    val error: String? = null,
    val searchQuery: String = "",
    val showImportingProgress: Boolean = false,
    val hasDetailPermission: Boolean = false,
    val hasWritePermission: Boolean = false,
)
