/*
 * Passes a leave rejection and the reviewer's LeaveRejectDto to LeaveRepository.updateLeaveStatus,
 * returning the repository's ApiResponse as is.
 */
package bb.centralclass.edu.leave.data.usecase

import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.leave.data.model.LeaveRejectDto
import bb.centralclass.edu.leave.data.repository.LeaveRepository

/**
 * Keeps no state besides the repository; approvals use the same updateLeaveStatus call with a
 * LeaveApproveDto.
 */
class RejectLeavesUseCase(private val leaveRepository: LeaveRepository) {
    /** Rejects the leave with the reviewer's reason (PUT leave/status/{id}). */
    suspend fun rejectLeave(id: String, message: LeaveRejectDto): ApiResponse<Response<Unit>> =
        leaveRepository.updateLeaveStatus(id, message)
}
