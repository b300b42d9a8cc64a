/*
 * Makes onEvent usable as a DropdownItem callback, and every selection is passed whole as
 * OnBirthCertificateReceivedChanged, with no filtering or conversion.
 */
package bb.centralclass.edu.student.presentation.addStudent

import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem

class BirthCertificateReceivedEventMapper(
    private val onEvent: (AddStudentEvent) -> Unit
) : (DropdownItem) -> Unit {

    override fun invoke(p1: DropdownItem) {
        onEvent(AddStudentEvent.OnBirthCertificateReceivedChanged(p1))
    }
}
