/*
 * Lets a String input drive onEvent by wrapping every value in OnAreaChanged.
 */
package bb.centralclass.edu.student.presentation.addStudent

class AreaEventMapper(
    private val onEvent: (AddStudentEvent) -> Unit
) : (String) -> Unit {

    override fun invoke(p1: String) {
        onEvent(AddStudentEvent.OnAreaChanged(p1))
    }
}
