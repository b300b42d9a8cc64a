/*
 * Enumerates the events for assigning students: loading a section by id, changing the search text,
 * toggling one student's selection, switching the unassigned-only filter, submitting, and
 * consuming success.
 */
package bb.centralclass.edu.classes.presentation.assignStudents

import bb.centralclass.edu.core.domain.model.Student

sealed class AssignStudentsEvent {

  data object AssignStudents : AssignStudentsEvent()
  data object ConsumeSuccess : AssignStudentsEvent()

  data class LoadData(val sectionId: String) : AssignStudentsEvent()
  data class OnUpdateSearchQuery(val searchQuery: String) : AssignStudentsEvent()
  data class OnToggleSelection(val student: Student) : AssignStudentsEvent()
  data class UpdateClassUnAssignedOnly(val classUnAssignedOnly: Boolean) : AssignStudentsEvent()
}
