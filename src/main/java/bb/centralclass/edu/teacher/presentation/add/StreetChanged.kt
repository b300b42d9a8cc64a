/*
 * Forwards each street text edit unchanged as an OnStreetChanged event to onEvent.
 */
package bb.centralclass.edu.teacher.presentation.add

internal class StreetChanged(private val onEvent: (AddTeacherEvent) -> Unit) : (String) -> Unit {

    override fun invoke(p1: String) {
        onEvent(AddTeacherEvent.OnStreetChanged(p1))
    }
}
