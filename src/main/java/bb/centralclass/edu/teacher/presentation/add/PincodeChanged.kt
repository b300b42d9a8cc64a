/*
 * Forwards pincode text unchanged, with no digit check, as an OnPincodeChanged event.
 */
package bb.centralclass.edu.teacher.presentation.add

internal class PincodeChanged(private val onEvent: (AddTeacherEvent) -> Unit) : (String) -> Unit {

    override fun invoke(p1: String) {
        onEvent(AddTeacherEvent.OnPincodeChanged(p1))
    }
}
