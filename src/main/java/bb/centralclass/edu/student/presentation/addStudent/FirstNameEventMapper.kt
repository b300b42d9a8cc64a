/*
 * Wraps each String in OnFirstNameChanged and hands it to the onEvent callback.
 */
package bb.centralclass.edu.student.presentation.addStudent

class FirstNameEventMapper(
    private val onEvent: (AddStudentEvent) -> Unit
) : (String) -> Unit {

    override fun invoke(p1: String) {
        onEvent(AddStudentEvent.OnFirstNameChanged(p1))
    }
}
