/*
 * Lets a DropdownItem selector feed onEvent, with every selection passed through unchanged inside
 * an OnMarksheetReceivedChanged event.
 */
package bb.centralclass.edu.student.presentation.addStudent

import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem

class MarksheetReceivedEventMapper(
    private val onEvent: (AddStudentEvent) -> Unit
) : (DropdownItem) -> Unit {

    override fun invoke(p1: DropdownItem) {
        onEvent(AddStudentEvent.OnMarksheetReceivedChanged(p1))
    }
}
