/*
 * Declares an empty singleton object and suppresses the redundant-object inspection on it.
 */
package bb.centralclass.edu.leave.presentation.mock

@Suppress("RedundantObject")
object LeavesMock {
}
