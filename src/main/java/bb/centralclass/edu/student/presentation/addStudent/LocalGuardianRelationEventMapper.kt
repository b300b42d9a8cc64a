/*
 * Bridges a DropdownItem selection to onEvent: the chosen item is wrapped whole in
 * OnLocalGuardianRelationChanged and nothing is converted or filtered out.
 */
package bb.centralclass.edu.student.presentation.addStudent

import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem

class LocalGuardianRelationEventMapper(
    private val onEvent: (AddStudentEvent) -> Unit
) : (DropdownItem) -> Unit {

    override fun invoke(p1: DropdownItem) {
        onEvent(AddStudentEvent.OnLocalGuardianRelationChanged(p1))
    }
}
