/*
 * Forwards the date-of-birth text as typed, unparsed, in an OnDateOfBirthChanged event.
 */
package bb.centralclass.edu.student.presentation.addStudent

private class DateOfBirthEventHandler(private val onEvent: (AddStudentEvent) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) = onEvent(AddStudentEvent.OnDateOfBirthChanged(it))
}
