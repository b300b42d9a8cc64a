/*
 * Forwards the middle name raw as OnMiddleNameChanged, without the capitalizeFirst step that
 * LastNameHandler applies.
 */
package bb.centralclass.edu.teacher.presentation.add

class MiddleNameHandler(
    private val dispatch: (AddTeacherEvent) -> Unit
) : Function1<String, Unit> {
    override fun invoke(middleName: String) {
        dispatch(AddTeacherEvent.OnMiddleNameChanged(middleName))
    }
}
