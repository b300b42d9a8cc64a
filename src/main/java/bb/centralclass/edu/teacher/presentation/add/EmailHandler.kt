/*
 * Wraps each email string, unaltered, in an OnEmailChanged event and passes it to dispatch.
 */
package bb.centralclass.edu.teacher.presentation.add

class EmailHandler(
    private val dispatch: (AddTeacherEvent) -> Unit
) : Function1<String, Unit> {
    override fun invoke(email: String) {
        dispatch(AddTeacherEvent.OnEmailChanged(email))
    }
}
