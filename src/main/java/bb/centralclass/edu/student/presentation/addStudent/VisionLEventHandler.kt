package bb.centralclass.edu.student.presentation.addStudent

private class VisionLEventHandler(private val onEvent: (AddStudentEvent) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) = onEvent(AddStudentEvent.OnVisionLChanged(it.toDouble()))
}
