/*
 * Copies the job role from the state given at construction with the new grade, keeping its other
 * fields, and sends it as OnJobRoleChanged.
 */
package bb.centralclass.edu.teacher.presentation.add

import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem

internal class JobRoleGradeChanged(
    private val onEvent: (AddTeacherEvent) -> Unit,
    private val state: AddTeacherState
) :
    (DropdownItem) -> Unit {

    override fun invoke(p1: DropdownItem) {
        onEvent(AddTeacherEvent.OnJobRoleChanged(state.jobRole.copy(grade = p1)))
    }
}
