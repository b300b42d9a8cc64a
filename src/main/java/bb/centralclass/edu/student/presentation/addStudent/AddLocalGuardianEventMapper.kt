/*
 * Wraps onEvent as a Boolean callback, turning each toggle into an OnAddLocalGuardianChanged
 * event.
 */
package bb.centralclass.edu.student.presentation.addStudent

class AddLocalGuardianEventMapper(
    private val onEvent: (AddStudentEvent) -> Unit
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        onEvent(AddStudentEvent.OnAddLocalGuardianChanged(p1))
    }
}
