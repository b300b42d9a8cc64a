/*
 * Lists the events passed to AttendanceListScreenViewModel.onEvent: a load request, a class pick
 * (null clears it), and opening or resolving a section choice for a date.
 */
package bb.centralclass.edu.attendance.presentation.list

import bb.centralclass.edu.attendance.domain.AttendanceClassListItem

sealed class AttendanceListScreenEvent {
    data object LoadData : AttendanceListScreenEvent()
    data class SelectAttendanceClassListItem(val item: AttendanceClassListItem?) : AttendanceListScreenEvent()
    data class SetShowSectionsSelection(val sections: List<*>?, val date: String?) : AttendanceListScreenEvent()
    data class OnSectionSelected(val sectionId: String, val date: String) : AttendanceListScreenEvent()
}
