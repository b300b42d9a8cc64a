/*
 * A String callback that forwards every typed value to onEvent as OnFathersNameChanged.
 */
package bb.centralclass.edu.student.presentation.addStudent

class FathersNameEventMapper(
    private val onEvent: (AddStudentEvent) -> Unit
) : (String) -> Unit {

    override fun invoke(p1: String) {
        onEvent(AddStudentEvent.OnFathersNameChanged(p1))
    }
}
