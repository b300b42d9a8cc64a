/*
 * Turns each date string into an OnDateOfBirthChanged event and dispatches it unchanged.
 */
package bb.centralclass.edu.teacher.presentation.add

class DateOfBirthHandler(
    private val dispatch: (AddTeacherEvent) -> Unit
) : Function1<String, Unit> {
    override fun invoke(date: String) {
        dispatch(AddTeacherEvent.OnDateOfBirthChanged(date))
    }
}
