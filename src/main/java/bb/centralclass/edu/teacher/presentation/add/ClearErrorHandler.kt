/*
 * Turns dispatch into a no-argument callback that sends AddTeacherEvent.ClearError on every call.
 */
package bb.centralclass.edu.teacher.presentation.add

class ClearErrorHandler(
    private val dispatch: (AddTeacherEvent) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        dispatch(AddTeacherEvent.ClearError)
    }
}
