package bb.centralclass.edu.leave.data.usecase

import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.model.Response
import bb.centralclass.edu.leave.data.model.LeaveDetailDto
import bb.centralclass.edu.leave.data.repository.LeaveRepository

/**
 * Its only dependency is the repository, held privately and never reassigned.
 */
class GetLeaveDetailUseCase(
    private val leaveRepository: LeaveRepository
) {
    /** One leave with its applicant and what the reviewer may do (GET leave/{id}). */
    suspend fun getLeaveDetail(id: String): ApiResponse<Response<LeaveDetailDto>> =
        leaveRepository.getLeaveDetail(id)
}
