/*
 * A no-argument callback that sends ClearError to the event handler on each call.
 */
package bb.centralclass.edu.student.presentation.addStudent

private class ClearErrorHandler(private val onEvent: (AddStudentEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(AddStudentEvent.ClearError)
}
