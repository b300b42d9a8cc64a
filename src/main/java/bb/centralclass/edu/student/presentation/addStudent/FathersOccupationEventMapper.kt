/*
 * Forwards each String it receives to onEvent, wrapped as an OnFathersOccupationChanged event.
 */
package bb.centralclass.edu.student.presentation.addStudent

class FathersOccupationEventMapper(
    private val onEvent: (AddStudentEvent) -> Unit
) : (String) -> Unit {

    override fun invoke(p1: String) {
        onEvent(AddStudentEvent.OnFathersOccupationChanged(p1))
    }
}
