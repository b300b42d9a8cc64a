/*
 * Sends text to onEvent as OnFathersPhoneChanged unchanged, with no digit or length check.
 */
package bb.centralclass.edu.student.presentation.addStudent

class FathersPhoneEventMapper(
    private val onEvent: (AddStudentEvent) -> Unit
) : (String) -> Unit {

    override fun invoke(p1: String) {
        onEvent(AddStudentEvent.OnFathersPhoneChanged(p1))
    }
}
