package bb.centralclass.edu.leave.data.usecase

import bb.centralclass.edu.leave.data.repository.LeaveRepository

/**
 * Same shape as the approve use case: one private, read-only repository.
 */
class RejectLeavesUseCase(private val leaveRepository: LeaveRepository)
