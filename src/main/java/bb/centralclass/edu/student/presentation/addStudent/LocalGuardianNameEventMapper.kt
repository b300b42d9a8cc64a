/*
 * Fits onEvent to a String callback, and each value becomes an OnLocalGuardianNameChanged event
 * without any trimming.
 */
package bb.centralclass.edu.student.presentation.addStudent

class LocalGuardianNameEventMapper(
    private val onEvent: (AddStudentEvent) -> Unit
) : (String) -> Unit {

    override fun invoke(p1: String) {
        onEvent(AddStudentEvent.OnLocalGuardianNameChanged(p1))
    }
}
