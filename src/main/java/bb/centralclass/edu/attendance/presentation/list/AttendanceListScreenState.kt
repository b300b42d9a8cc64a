/*
 * Holds one immutable snapshot of the attendance list screen, replaced by the view model through
 * copy so untouched fields keep their values. Admin loads fill groupAttendances; ClassTeacher
 * loads fill classAttendanceList and selectedAttendanceClass.
 */
package bb.centralclass.edu.attendance.presentation.list

import bb.centralclass.edu.attendance.domain.AttendanceClassListItem
import bb.centralclass.edu.attendance.presentation.models.GroupAttendanceUiModel
import bb.centralclass.edu.home.domain.AttendanceStaffType

data class AttendanceListScreenState(
    val loadingError: String? = null,
    val isLoading: Boolean = false,
    val classAttendanceList: List<AttendanceClassListItem> = emptyList(),
    val selectedAttendanceClass: AttendanceClassListItem? = null,
    val attendanceStaffType: AttendanceStaffType? = null,
    val groupAttendances: List<GroupAttendanceUiModel> = emptyList(),
    val sections: List<*>? = null,
    val selectedDate: String? = null

)
