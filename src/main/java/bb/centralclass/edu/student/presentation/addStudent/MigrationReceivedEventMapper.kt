/*
 * A DropdownItem callback over onEvent, so each selected item is forwarded as is, wrapped in an
 * OnMigrationReceivedChanged event.
 */
package bb.centralclass.edu.student.presentation.addStudent

import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem

class MigrationReceivedEventMapper(
    private val onEvent: (AddStudentEvent) -> Unit
) : (DropdownItem) -> Unit {

    override fun invoke(p1: DropdownItem) {
        onEvent(AddStudentEvent.OnMigrationReceivedChanged(p1))
    }
}
