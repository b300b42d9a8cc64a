/*
 * Turns onEvent into a String callback that sends each value on as OnAddressChanged.
 */
package bb.centralclass.edu.student.presentation.addStudent

class AddressEventMapper(
    private val onEvent: (AddStudentEvent) -> Unit
) : (String) -> Unit {

    override fun invoke(p1: String) {
        onEvent(AddStudentEvent.OnAddressChanged(p1))
    }
}
