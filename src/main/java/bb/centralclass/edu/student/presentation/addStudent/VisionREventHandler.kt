/*
 * Sends OnVisionRChanged only when the text parses as a Double: "1.2" sends 1.2, while "" or "x"
 * send nothing.
 */
package bb.centralclass.edu.student.presentation.addStudent

private class VisionREventHandler(private val onEvent: (AddStudentEvent) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) {
        it.toDoubleOrNull()?.let { value -> onEvent(AddStudentEvent.OnVisionRChanged(value)) }
    }
}
