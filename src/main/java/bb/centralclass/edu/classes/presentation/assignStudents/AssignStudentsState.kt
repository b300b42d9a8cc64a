/*
 * Holds the assign-students screen's loaded students, selected ids, search text, unassigned-only
 * flag and a success event that starts consumed.
 */
package bb.centralclass.edu.classes.presentation.assignStudents

import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.consumed
import bb.centralclass.edu.core.domain.model.Student

data class AssignStudentsState(
  val loadingError: String? = null,
  val isLoading: Boolean = false,
  val searchQuery: String = "",
  val sectionId: String? = null,
  val classId: String? = null,
  val name: String = "",
  val students: List<Student> = emptyList(),
  val selectedStudentIds: List<String> = emptyList(),
  val classUnAssignedOnly: Boolean = true,
  val success: StateEvent = consumed,
) {
  val filteredStudents = if (searchQuery.isBlank()) students
  else students.filter { it.email.contains(searchQuery, ignoreCase = true) }
}
