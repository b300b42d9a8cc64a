/*
 * Turns a dropdown selection into an OnBloodGroupChanged event and passes it to the onEvent
 * callback.
 */
package bb.centralclass.edu.teacher.presentation.add

import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem

internal class BloodGroupChanged(private val onEvent: (AddTeacherEvent) -> Unit) : (DropdownItem) -> Unit {

    override fun invoke(p1: DropdownItem) {
        onEvent(AddTeacherEvent.OnBloodGroupChanged(p1))
    }
}
