package bb.centralclass.edu.leave.data.usecase

import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.leave.data.model.LeaveApproveDto
import bb.centralclass.edu.leave.data.repository.LeaveRepository

/**
 * The repository is private and read-only, so only this class can reach it.
 */
class ApproveLeavesUseCase(private val leaveRepository: LeaveRepository) {
    /** Approves the leave, with the temporary class teacher when one is assigned (PUT leave/status/{id}). */
    suspend fun approveLeave(id: String, approveDto: LeaveApproveDto): ApiResponse<Response<Unit>> =
        leaveRepository.updateLeaveStatus(id, approveDto)
}
