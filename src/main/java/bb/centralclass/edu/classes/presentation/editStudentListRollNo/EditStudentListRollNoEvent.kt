/*
 * Sealed set of events for editing a section's student list; each subclass carries only the data
 * its action needs, and since the hierarchy is closed, a when over these events can be exhaustive.
 */
package bb.centralclass.edu.classes.presentation.editStudentListRollNo

import bb.centralclass.edu.core.domain.model.Student

sealed class EditStudentListRollNoEvent {
    data class LoadData(val sectionId: String) : EditStudentListRollNoEvent()
    data class ChangeAutoSortByName(val value: Boolean) : EditStudentListRollNoEvent()
    data class ChangeStudents(val students: List<Student>) : EditStudentListRollNoEvent()
    data class RemoveItem(val student: Student) : EditStudentListRollNoEvent()
    /**
     * The student is nullable, matching the nullable selectedStudent field of the state.
     */
    data class UpdateSelectedStudent(val student: Student?) :
        EditStudentListRollNoEvent()

    data class SetShowExistConfirmationSheet(val value: Boolean) : EditStudentListRollNoEvent()

    data object ConsumeSuccess : EditStudentListRollNoEvent()

    data object Save : EditStudentListRollNoEvent()

}
