/*
 * Declares an empty DeleteLeavesUseCase class with no dependencies or members.
 */
package bb.centralclass.edu.leave.data.usecase

class DeleteLeavesUseCase()
