/*
 * Declares an empty UpdateLeavesUseCase class with no dependencies or members.
 */
package bb.centralclass.edu.leave.data.usecase

class UpdateLeavesUseCase()
