/*
 * Events the add-or-edit subject screen sends to its view model: load an existing subject, change
 * a field, or submit.
 */
package bb.centralclass.edu.subject.presentation.addSubject

sealed class AddSubjectEvent {
    data class LoadData(val subjectId: String) : AddSubjectEvent()

    data class UpdateName(val name: String) : AddSubjectEvent()
    data class UpdateDescription(val description: String) : AddSubjectEvent()
    object Submit : AddSubjectEvent()
}
