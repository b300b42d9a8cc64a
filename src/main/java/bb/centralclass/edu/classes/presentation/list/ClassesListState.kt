/*
 * Immutable screen snapshot that the view model replaces via copy; it starts idle, empty and
 * error-free.
 */
package bb.centralclass.edu.classes.presentation.list

import bb.centralclass.edu.classes.domain.SchoolClass

data class ClassesListState(
    val isLoading: Boolean = false,
    val schoolClasses: List<SchoolClass> = emptyList(),
    val error: String? = null,
    val searchQuery: String = ""
)
