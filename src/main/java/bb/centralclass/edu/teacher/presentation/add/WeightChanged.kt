/*
 * Forwards the raw weight text, unparsed, as an OnWeightInKGChanged event to onEvent.
 */
package bb.centralclass.edu.teacher.presentation.add

internal class WeightChanged(private val onEvent: (AddTeacherEvent) -> Unit) : (String) -> Unit {

    override fun invoke(p1: String) {
        onEvent(AddTeacherEvent.OnWeightInKGChanged(p1))
    }
}
