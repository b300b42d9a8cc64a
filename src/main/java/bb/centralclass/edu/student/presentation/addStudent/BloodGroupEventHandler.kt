/*
 * Turns a blood group dropdown pick into an OnBloodGroupChanged event, handing the selected
 * DropdownItem to the event callback as is.
 */
package bb.centralclass.edu.student.presentation.addStudent

import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem

private class BloodGroupEventHandler(private val onEvent: (AddStudentEvent) -> Unit) : (DropdownItem) -> Unit {
    override fun invoke(it: DropdownItem) = onEvent(AddStudentEvent.OnBloodGroupChanged(it))
}
