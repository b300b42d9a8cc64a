/*
 * Lists the actions the add-leave screen can send: load a leave by id, edit its fields, submit,
 * and consume success.
 */
package bb.centralclass.edu.leave.presentation.add

import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem

/**
 * Sealed, so a when over these events can be exhaustive.
 */
sealed class AddLeaveEvent {
    data class LoadLeave(val id: String) : AddLeaveEvent()
    data class UpdateLeaveType(val leaveType: DropdownItem) : AddLeaveEvent()
    data class UpdateLeaveDuration(val leaveDuration: DropdownItem) : AddLeaveEvent()
    data class UpdateStartTime(val startTime: String) : AddLeaveEvent()
    data class UpdateEndTime(val endTime: String) : AddLeaveEvent()
    data class UpdateName(val name: String) : AddLeaveEvent()
    data object Submit : AddLeaveEvent()
    data object ConsumeSuccess : AddLeaveEvent()
}
