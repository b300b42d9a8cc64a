/*
 * Turns a gender dropdown pick into an OnGenderChanged event, handing the selected DropdownItem to
 * the event callback as is.
 */
package bb.centralclass.edu.student.presentation.addStudent

import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem

private class GenderEventHandler(private val onEvent: (AddStudentEvent) -> Unit) : (DropdownItem) -> Unit {
    override fun invoke(it: DropdownItem) = onEvent(AddStudentEvent.OnGenderChanged(it))
}
