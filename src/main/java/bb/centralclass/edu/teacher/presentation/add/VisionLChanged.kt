package bb.centralclass.edu.teacher.presentation.add

/**
 * Sends a Double, so the stored value keeps the last parseable text.
 */
internal class VisionLChanged(private val onEvent: (AddTeacherEvent) -> Unit) : (String) -> Unit {

    override fun invoke(p1: String) {
        // Text that is not (yet) a number, e.g. an emptied field, is ignored
        val vision = p1.toDoubleOrNull() ?: return
        onEvent(AddTeacherEvent.OnVisionLChanged(vision))
    }
}
