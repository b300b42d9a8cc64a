/*
 * A Boolean callback for onEvent that reports each true or false value as OnHostelRequiredChanged.
 */
package bb.centralclass.edu.student.presentation.addStudent

class HostelRequiredEventMapper(
    private val onEvent: (AddStudentEvent) -> Unit
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        onEvent(AddStudentEvent.OnHostelRequiredChanged(p1))
    }
}
