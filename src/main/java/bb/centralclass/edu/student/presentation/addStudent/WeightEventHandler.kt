/*
 * Passes the weight text unparsed in an OnWeightChanged event, unlike the vision handlers.
 */
package bb.centralclass.edu.student.presentation.addStudent

private class WeightEventHandler(private val onEvent: (AddStudentEvent) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) = onEvent(AddStudentEvent.OnWeightChanged(it))
}
