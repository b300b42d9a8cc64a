/*
 * Passes each String to onEvent as OnLocalGuardianPhoneChanged, with no format check on the
 * number.
 */
package bb.centralclass.edu.student.presentation.addStudent

class LocalGuardianPhoneEventMapper(
    private val onEvent: (AddStudentEvent) -> Unit
) : (String) -> Unit {

    override fun invoke(p1: String) {
        onEvent(AddStudentEvent.OnLocalGuardianPhoneChanged(p1))
    }
}
