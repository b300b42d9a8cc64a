package bb.centralclass.edu.leave.data.usecase

import bb.centralclass.edu.leave.data.repository.LeaveRepository

/**
 * Its only dependency is the repository, held privately and never reassigned.
 */
class GetLeaveDetailUseCase(
    private val leaveRepository: LeaveRepository
)
