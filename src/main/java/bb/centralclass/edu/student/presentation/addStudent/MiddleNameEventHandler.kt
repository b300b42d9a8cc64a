/*
 * Passes the middle name as typed in OnMiddleNameChanged, without the capitalizing applied to last
 * names.
 */
package bb.centralclass.edu.student.presentation.addStudent

private class MiddleNameEventHandler(private val onEvent: (AddStudentEvent) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) = onEvent(AddStudentEvent.OnMiddleNameChanged(it))
}
