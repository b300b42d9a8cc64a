/*
 * Actions sent to the subject list view model: reload, delete by id, set search text.
 */
package bb.centralclass.edu.subject.presentation.subjectList

sealed class SubjectListEvent {
    data object LoadData : SubjectListEvent()
    data class Delete(val id: String) : SubjectListEvent()
    data class UpdateSearchQuery(val query: String) : SubjectListEvent()
}
