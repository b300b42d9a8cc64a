/*
 * Wraps each String in OnMothersOccupationChanged and passes it on to onEvent.
 */
package bb.centralclass.edu.student.presentation.addStudent

class MothersOccupationEventMapper(
    private val onEvent: (AddStudentEvent) -> Unit
) : (String) -> Unit {

    override fun invoke(p1: String) {
        onEvent(AddStudentEvent.OnMothersOccupationChanged(p1))
    }
}
