/*
 * Requests the attendance detail screen sends to its view model: a section or class on a date, or
 * staff on a date.
 */
package bb.centralclass.edu.attendance.presentation.detail

sealed class AttendanceDetailEvent {
    data class LoadSection(val sectionId: String, val date: String): AttendanceDetailEvent()
    data class LoadClass(val classId: String, val date: String): AttendanceDetailEvent()
    data class LoadStaff(val date: String): AttendanceDetailEvent()
}
