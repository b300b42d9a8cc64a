/*
 * Declares an empty GetLeaveByIdUseCase class with no dependencies or members.
 */
package bb.centralclass.edu.leave.data.usecase

class GetLeaveByIdUseCase()
