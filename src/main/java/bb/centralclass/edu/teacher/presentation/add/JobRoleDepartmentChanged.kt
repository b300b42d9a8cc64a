/*
 * Copies the job role held by the state given at construction with the chosen department and sends
 * it as OnJobRoleChanged, so every other job-role field is carried over.
 */
package bb.centralclass.edu.teacher.presentation.add

import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownItem

internal class JobRoleDepartmentChanged(
    private val onEvent: (AddTeacherEvent) -> Unit,
    private val state: AddTeacherState
) :
    (DropdownItem) -> Unit {

    override fun invoke(p1: DropdownItem) {
        // A new department clears the previously chosen subject
        onEvent(AddTeacherEvent.OnJobRoleChanged(state.jobRole.copy(department = p1, subject = null)))
    }
}
