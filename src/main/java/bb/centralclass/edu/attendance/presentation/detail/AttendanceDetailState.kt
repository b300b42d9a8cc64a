/*
 * Immutable snapshot of the attendance detail screen, holding load flags, error text, header
 * strings and either section or staff details; the view model replaces or copies it on each load.
 */
package bb.centralclass.edu.attendance.presentation.detail

import bb.centralclass.edu.attendance.presentation.markAttendance.MarkAttendanceState

data class AttendanceDetailState(
    val loadingError: String? = null,
    val isLoading: Boolean = false,
    val title: String = "",
    val subtitle: String = "",
    val details: AttendanceDetail? = null
) {
    /**
     * Either one section's per-student list or the staff list; each keeps the raw date next to the
     * formatted one.
     */
    sealed class AttendanceDetail {
        data class SectionDetails(
            val rawDate: String,
            val date: String,
            val className: String,
            val sectionName: String,
            val sectionId: String,
            val stats: Stats?,
            val students: ArrayList<MarkAttendanceState.Attendance>
        ) : AttendanceDetail() {
            /**
             * Optional summary block; staff details reuse this type, and teacherName is first and
             * last name joined by one space.
             */
            data class Stats(
                val presentCount: Long,
                val presentPercentage: Double,
                val totalStrength: Long,
                val teacherName: String,
            )
        }

        data class StaffDetails(
            val rawDate: String,
            val date: String,
            val stats: SectionDetails.Stats?,
            val staffs: ArrayList<MarkAttendanceState.Attendance>
        ) : AttendanceDetail()
    }
}
