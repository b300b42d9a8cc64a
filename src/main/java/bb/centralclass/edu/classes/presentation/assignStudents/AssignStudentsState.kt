package bb.centralclass.edu.classes.presentation.assignStudents

import G8.Callback
import G8.NoOpCallback
import bb.centralclass.edu.core.domain.model.Student

data class AssignStudentsState(
  val loadingError: String? = null,
  val isLoading: Boolean = false,
  val searchQuery: String = "",
  val sectionId: String? = null,
  val name: String = "",
  val students: List<Student> = emptyList(),
  val selectedStudentIds: List<String> = emptyList(),
  val classUnAssignedOnly: Boolean = true,
  val success: Callback = NoOpCallback,
) {
  /**
   * Matches email only, ignoring case. A blank or whitespace-only query keeps every student, and
   * the value is recomputed per copy().
   */
  val filteredStudents = if (searchQuery.isBlank()) students
  else students.filter { it.email.contains(searchQuery, ignoreCase = true) }
}
