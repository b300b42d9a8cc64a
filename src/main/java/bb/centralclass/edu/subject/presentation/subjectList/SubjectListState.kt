/*
 * Immutable snapshot of the subject list screen, replaced whole by the view model through copy.
 */
package bb.centralclass.edu.subject.presentation.subjectList

import bb.centralclass.edu.subject.domain.model.Subject

data class SubjectListState(
    val loadingError: String? = null,
    val isLoading: Boolean = false,
    val subjects: List<Subject> = listOf(),
    val searchQuery: String = "",
)
