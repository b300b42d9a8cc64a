/*
 * Holds one user's attendance for a date; the reason and presence fields may be null.
 */
package bb.centralclass.edu.attendance.presentation.models

data class SingleUserAttendanceModel(
    val date: String,
    val holidayReason: String?,
    val isPresent: Boolean?,
)
