/*
 * Declares an empty AddLeavesUseCase class with no dependencies or members.
 */
package bb.centralclass.edu.leave.data.usecase

class AddLeavesUseCase()
