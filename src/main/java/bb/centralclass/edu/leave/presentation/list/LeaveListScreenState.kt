package bb.centralclass.edu.leave.presentation.list

import unnamed.StaffsDestination
import x0.StringResources

data class LeaveListScreenState(
    val loadingError: String? = null,
    val isLoading: Boolean = false,
    val leaveVariant: StringResources = StaffsDestination,

    val leaves: List<LeaveView> = emptyList(),
    val teacherLeaves: List<LeaveView> = emptyList(),
    val adminLeaves: List<LeaveView> = emptyList(),
    val hasApplyLeavePermission: Boolean = false,
) {
    /**
     * Set at construction from leaves alone; copy() recomputes it, and teacherLeaves or
     * adminLeaves never change it.
     */
    val leavesEmpty = leaves.isEmpty()
}
