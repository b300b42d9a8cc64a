/*
 * Wraps each String in OnPreviousSchoolChanged and passes it on to the onEvent callback.
 */
package bb.centralclass.edu.student.presentation.addStudent

class PreviousSchoolEventMapper(
    private val onEvent: (AddStudentEvent) -> Unit
) : (String) -> Unit {

    override fun invoke(p1: String) {
        onEvent(AddStudentEvent.OnPreviousSchoolChanged(p1))
    }
}
