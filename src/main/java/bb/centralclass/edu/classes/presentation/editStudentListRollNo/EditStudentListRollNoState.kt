/*
 * Immutable screen state holding the loaded list in originalStudents and the edited list in
 * students. The derived flags are computed once at construction, so every copy() recomputes them
 * from the new lists.
 */
package bb.centralclass.edu.classes.presentation.editStudentListRollNo

import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.consumed

import bb.centralclass.edu.core.domain.model.Student

/**
 * Defaults describe the state before any load: empty lists, no section, and success already
 * consumed, so no one-shot success event is pending.
 */
data class EditStudentListRollNoState(
    val loadingError: String? = null,
    val isLoading: Boolean = false,
    val originalStudents: List<Student> = emptyList(),
    val students: List<Student> = emptyList(),
    val subtitle: String = "",
    val selectedStudent: Student? = null,
    val success: StateEvent = consumed,
    val isSubmitting: Boolean = false,
    val sectionId: String? = null,
    val showExistConfirmation: Boolean = false,
) {
    // True when every pair of neighbouring students is already in ascending name order
    val isSortedByName =
        students.zipWithNext().all { (a, b) -> a.firstname <= b.firstname }

    /**
     * List equality compares elements in order, so swapping two students makes this true, and
     * swapping them back makes it false again.
     */
    val hasChanges: Boolean = originalStudents != students
}
