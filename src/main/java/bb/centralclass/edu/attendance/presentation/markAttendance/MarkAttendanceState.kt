/*
 * Holds the immutable UI state for marking attendance: loading and submitting flags, an optional
 * API error, title and description text, and an optional Detail carrying the section and its
 * attendance list. submitSuccess is a one-shot StateEvent that starts consumed, so nothing fires
 * until it is set.
 */
package bb.centralclass.edu.attendance.presentation.markAttendance

import de.palm.composestateevents.StateEvent
import de.palm.composestateevents.consumed
import bb.centralclass.edu.attendance.presentation.detail.AttendanceDetailState
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.domain.model.User

data class MarkAttendanceState(
    val apiError: ApiResponse.Error? = null,
    val isLoading: Boolean = false,
    val detail: Detail? = null,
    val isSubmitting: Boolean = false,
    val submitSuccess: StateEvent = consumed,
    val title: String = "",
    val description: String? = null
) {
    /**
     * Stats is nullable and reuses the type from the attendance detail screen's state; attendance
     * holds one entry per listed user.
     */
    data class Detail(
        val attendanceTypeStaff: Boolean,
        val className: String,
        val section: Section,
        val rawDate: String,
        val date: String,
        val day: String,
        val stats: AttendanceDetailState.AttendanceDetail.SectionDetails.Stats?,
        val attendance: List<Attendance>
    )

    data class Section(
        val id: String,
        val name: String,
        val studentsCount: Int,
    )

    data class Attendance(
        val id: String,
        val present: Boolean,
        val user: User
    )
}
