/*
 * Declares an empty GetLeavesUseCase class with no dependencies or members.
 */
package bb.centralclass.edu.leave.data.usecase

class GetLeavesUseCase()
