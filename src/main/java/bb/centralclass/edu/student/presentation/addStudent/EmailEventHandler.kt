/*
 * Forwards the email text as typed, with no checking, in an OnEmailChanged event.
 */
package bb.centralclass.edu.student.presentation.addStudent

private class EmailEventHandler(private val onEvent: (AddStudentEvent) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) = onEvent(AddStudentEvent.OnEmailChanged(it))
}
