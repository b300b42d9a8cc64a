/*
 * Hands text to onEvent as OnMothersPhoneChanged, with no validation of the number.
 */
package bb.centralclass.edu.student.presentation.addStudent

class MothersPhoneEventMapper(
    private val onEvent: (AddStudentEvent) -> Unit
) : (String) -> Unit {

    override fun invoke(p1: String) {
        onEvent(AddStudentEvent.OnMothersPhoneChanged(p1))
    }
}
