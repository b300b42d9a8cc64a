/*
 * Immutable leave list screen state: load and error status, variant, three leave lists and apply
 * permission, defaulting to idle and empty.
 */
package bb.centralclass.edu.leave.presentation.list

import bb.centralclass.edu.leave.presentation.model.LeaveUiModel
import unnamed.StaffsDestination

data class LeaveListScreenState(
    @JvmField val loadingError: String? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val leaveVariant: LeaveVariant = StaffsDestination.INSTANCE,

    @JvmField val leaves: List<LeaveUiModel> = emptyList(),
    @JvmField val teacherLeaves: List<LeaveUiModel> = emptyList(),
    @JvmField val adminLeaves: List<LeaveUiModel> = emptyList(),
    @JvmField val hasApplyLeavePermission: Boolean = false,
) {
    /**
     * Set once per instance from leaves only, so teacherLeaves and adminLeaves never affect it;
     * copy() builds a new instance and so recomputes it.
     */
    @JvmField val leavesEmpty = leaves.isEmpty()
}
