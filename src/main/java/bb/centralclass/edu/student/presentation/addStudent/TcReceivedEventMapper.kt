/*
 * Adapts onEvent for a DropdownItem selector, and each selection is passed whole as
 * OnTcReceivedChanged with no conversion.
 */
package bb.centralclass.edu.student.presentation.addStudent

import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem

class TcReceivedEventMapper(
    private val onEvent: (AddStudentEvent) -> Unit
) : (DropdownItem) -> Unit {

    override fun invoke(p1: DropdownItem) {
        onEvent(AddStudentEvent.OnTcReceivedChanged(p1))
    }
}
