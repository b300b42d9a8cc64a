/*
 * Capitalizes the typed last name with StringUtil before sending OnLastNameChanged; a null result
 * from that helper becomes an empty string.
 */
package bb.centralclass.edu.student.presentation.addStudent

import bb.centralclass.edu.core.utils.StringUtil

private class LastNameEventHandler(private val onEvent: (AddStudentEvent) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) = onEvent(AddStudentEvent.OnLastNameChanged(StringUtil.capitalizeFirst(it).orEmpty()))
}
