/*
 * Forwards each emergency number string as an OnEmergencyNumberChanged event, with no checks or
 * formatting.
 */
package bb.centralclass.edu.teacher.presentation.add

class EmergencyNumberHandler(
    private val dispatch: (AddTeacherEvent) -> Unit
) : Function1<String, Unit> {
    override fun invoke(number: String) {
        dispatch(AddTeacherEvent.OnEmergencyNumberChanged(number))
    }
}
