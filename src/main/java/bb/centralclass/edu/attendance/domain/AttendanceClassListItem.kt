/*
 * Holds one named section's attendance as a list of per-date entries, each with an optional
 * holiday reason, an Action and optional counts.
 */
package bb.centralclass.edu.attendance.domain

import java.util.ArrayList

data class AttendanceClassListItem(
    val name: String,
    val sectionId: String,
    val attendance: List<AttendanceItem>,
) {
    data class AttendanceItem(
        val date: String,
        val holidayReason: String?,
        val action: Action,
        val presentData: PresentData?,
    )

    /**
     * totalPresentCount is nullable, while totalUsersCount is always set.
     */
    data class PresentData(
        val totalUsersCount: Int,
        val totalPresentCount: Int?
    )

    enum class Action {
        Add, Edit, Detail, None
    }
}
