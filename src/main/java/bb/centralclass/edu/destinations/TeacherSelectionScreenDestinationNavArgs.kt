/*
 * Wraps the TeacherSelectionArg object carried by the teacher selection route.
 */
package bb.centralclass.edu.destinations

import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionArg

data class TeacherSelectionScreenDestinationNavArgs(
    val teacherSelectionArg: TeacherSelectionArg
)
