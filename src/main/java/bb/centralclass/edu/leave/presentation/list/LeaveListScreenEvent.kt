/*
 * Inputs to the leave list screen: load the data, or switch the admin filter tab or the
 * class-teacher section tab.
 */
package bb.centralclass.edu.leave.presentation.list

import unnamed.LeaveListFilter
import unnamed.LeaveListSection

sealed class LeaveListScreenEvent {

    data object LoadData : LeaveListScreenEvent()
    data class ChangeAdminTab(val tab: LeaveListFilter) : LeaveListScreenEvent()
    data class ChangeClassTeacherTab(val tab: LeaveListSection) : LeaveListScreenEvent()

}
