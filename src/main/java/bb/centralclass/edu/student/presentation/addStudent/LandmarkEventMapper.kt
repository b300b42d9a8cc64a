/*
 * Turns each String into OnLandmarkChanged and passes it straight to onEvent.
 */
package bb.centralclass.edu.student.presentation.addStudent

class LandmarkEventMapper(
    private val onEvent: (AddStudentEvent) -> Unit
) : (String) -> Unit {

    override fun invoke(p1: String) {
        onEvent(AddStudentEvent.OnLandmarkChanged(p1))
    }
}
