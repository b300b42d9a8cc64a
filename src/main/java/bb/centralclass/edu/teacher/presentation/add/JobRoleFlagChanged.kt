/*
 * Sets isClassTeacher on a copy of the state's job role and sends it as OnJobRoleChanged.
 */
package bb.centralclass.edu.teacher.presentation.add

internal class JobRoleFlagChanged(private val onEvent: (AddTeacherEvent) -> Unit, private val state: AddTeacherState) :
    (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        onEvent(AddTeacherEvent.OnJobRoleChanged(state.jobRole.copy(isClassTeacher = p1)))
    }
}
