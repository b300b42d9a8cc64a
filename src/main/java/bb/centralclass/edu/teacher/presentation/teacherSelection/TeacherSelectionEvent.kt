/*
 * Inputs to the view model: one sets the title and starting selection, the other flips one
 * teacher's selection.
 */
package bb.centralclass.edu.teacher.presentation.teacherSelection

sealed class TeacherSelectionEvent {
    data class LoadData(val teacherSelectionArg: TeacherSelectionArg): TeacherSelectionEvent()
    data class ToggleSelectionById(val teacherId: String): TeacherSelectionEvent()
}
