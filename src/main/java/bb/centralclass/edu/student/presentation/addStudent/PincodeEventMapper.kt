/*
 * Forwards raw pincode text to onEvent as OnPincodeChanged, with no numeric check.
 */
package bb.centralclass.edu.student.presentation.addStudent

class PincodeEventMapper(
    private val onEvent: (AddStudentEvent) -> Unit
) : (String) -> Unit {

    override fun invoke(p1: String) {
        onEvent(AddStudentEvent.OnPincodeChanged(p1))
    }
}
