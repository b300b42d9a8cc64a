package bb.centralclass.edu.student.presentation.addStudent

private class VisionREventHandler(private val onEvent: (AddStudentEvent) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) = onEvent(AddStudentEvent.OnVisionRChanged(it.toDouble()))
}
