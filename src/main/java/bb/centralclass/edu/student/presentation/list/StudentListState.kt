/*
 * Immutable snapshot of the student list screen that the ViewModel replaces through copy, with a
 * default for every field in the initial state.
 */
package bb.centralclass.edu.student.presentation.list

data class StudentListState(
    val error: String? = null,
    val isLoading: Boolean = false,
    val students: List<Any> = emptyList(),
    val searchQuery: String = "",
    val showImportingProgress:Boolean = false,
    val hasWritePermission: Boolean = false,
    val hasDetailPermission: Boolean = false,
)
