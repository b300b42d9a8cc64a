/*
 * Sends last-name edits to dispatch after StringUtil.capitalizeFirst; a null result becomes an
 * empty string, so OnLastNameChanged never receives null.
 */
package bb.centralclass.edu.teacher.presentation.add

import bb.centralclass.edu.core.utils.StringUtil

class LastNameHandler(
    private val dispatch: (AddTeacherEvent) -> Unit
) : Function1<String, Unit> {
    override fun invoke(lastNameRaw: String) {
        val last_name = StringUtil.capitalizeFirst(lastNameRaw).orEmpty()
        dispatch(AddTeacherEvent.OnLastNameChanged(last_name))
    }
}
