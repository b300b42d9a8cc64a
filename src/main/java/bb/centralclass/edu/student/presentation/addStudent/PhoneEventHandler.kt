/*
 * Forwards the phone text as typed, unvalidated, in an OnPhoneChanged event.
 */
package bb.centralclass.edu.student.presentation.addStudent

private class PhoneEventHandler(private val onEvent: (AddStudentEvent) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) = onEvent(AddStudentEvent.OnPhoneChanged(it))
}
