/*
 * Copies the state's job role with the chosen jobRole item, keeping its other fields, and sends it
 * as OnJobRoleChanged.
 */
package bb.centralclass.edu.teacher.presentation.add

import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem

internal class JobRoleItemChanged(private val onEvent: (AddTeacherEvent) -> Unit, private val state: AddTeacherState) :
    (DropdownItem) -> Unit {

    override fun invoke(p1: DropdownItem) {
        onEvent(AddTeacherEvent.OnJobRoleChanged(state.jobRole.copy(jobRole = p1)))
    }
}
