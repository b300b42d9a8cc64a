package bb.centralclass.edu.leave.data.usecase

import bb.centralclass.edu.leave.data.repository.LeaveRepository

/**
 * The repository is private and read-only, so only this class can reach it.
 */
class ApproveLeavesUseCase(private val leaveRepository: LeaveRepository)
