package bb.centralclass.edu.leave.presentation.list

import bb.centralclass.edu.leave.presentation.model.LeaveUiModel
import unnamed.StaffsDestination

data class LeaveListScreenState(
    val loadingError: String? = null,
    val isLoading: Boolean = false,
    val leaveVariant: LeaveVariant = StaffsDestination.INSTANCE,

    val leaves: List<LeaveUiModel> = emptyList(),
    val teacherLeaves: List<LeaveUiModel> = emptyList(),
    val adminLeaves: List<LeaveUiModel> = emptyList(),
    val hasApplyLeavePermission: Boolean = false,
) {
    /**
     * Set at construction from leaves alone; copy() recomputes it, and teacherLeaves or
     * adminLeaves never change it.
     */
    val leavesEmpty = leaves.isEmpty()
}
