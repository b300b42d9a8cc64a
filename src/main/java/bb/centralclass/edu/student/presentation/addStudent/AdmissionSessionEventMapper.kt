/*
 * Gives onEvent the shape of a DropdownItem callback, so a picked item is passed on unchanged
 * inside an OnAdmissionSessionChanged event.
 */
package bb.centralclass.edu.student.presentation.addStudent

import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem

class AdmissionSessionEventMapper(
    private val onEvent: (AddStudentEvent) -> Unit
) : (DropdownItem) -> Unit {

    override fun invoke(p1: DropdownItem) {
        onEvent(AddStudentEvent.OnAdmissionSessionChanged(p1))
    }
}
