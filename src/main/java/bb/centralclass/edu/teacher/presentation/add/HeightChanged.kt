/*
 * Forwards the raw height text, unparsed, as an OnHeightInCMChanged event to onEvent.
 */
package bb.centralclass.edu.teacher.presentation.add

internal class HeightChanged(private val onEvent: (AddTeacherEvent) -> Unit) : (String) -> Unit {

    override fun invoke(p1: String) {
        onEvent(AddTeacherEvent.OnHeightInCMChanged(p1))
    }
}
