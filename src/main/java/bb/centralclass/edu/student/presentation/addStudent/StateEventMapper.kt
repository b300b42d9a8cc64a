/*
 * Gives onEvent the shape of a DropdownItem callback, and each chosen state is sent unchanged as
 * OnStateChanged.
 */
package bb.centralclass.edu.student.presentation.addStudent

import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem

class StateEventMapper(
    private val onEvent: (AddStudentEvent) -> Unit
) : (DropdownItem) -> Unit {

    override fun invoke(p1: DropdownItem) {
        onEvent(AddStudentEvent.OnStateChanged(p1))
    }
}
