/*
 * Sends the height text unparsed in OnHeightChanged, unlike the vision handlers, which parse
 * numbers.
 */
package bb.centralclass.edu.student.presentation.addStudent

private class HeightEventHandler(private val onEvent: (AddStudentEvent) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) = onEvent(AddStudentEvent.OnHeightChanged(it))
}
