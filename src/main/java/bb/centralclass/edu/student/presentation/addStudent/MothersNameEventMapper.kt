/*
 * Sends every String it is given on to onEvent as OnMothersNameChanged.
 */
package bb.centralclass.edu.student.presentation.addStudent

class MothersNameEventMapper(
    private val onEvent: (AddStudentEvent) -> Unit
) : (String) -> Unit {

    override fun invoke(p1: String) {
        onEvent(AddStudentEvent.OnMothersNameChanged(p1))
    }
}
