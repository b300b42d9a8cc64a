/*
 * Wraps each phone string, unchanged, in OnPhoneChanged and passes it to dispatch.
 */
package bb.centralclass.edu.teacher.presentation.add

class PhoneHandler(
    private val dispatch: (AddTeacherEvent) -> Unit
) : Function1<String, Unit> {
    override fun invoke(phone: String) {
        dispatch(AddTeacherEvent.OnPhoneChanged(phone))
    }
}
