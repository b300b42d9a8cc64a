/*
 * Filters image picker results, so that only successful picks reach onEvent as an
 * OnProfileImageChanged event.
 */
package bb.centralclass.edu.student.presentation.addStudent

import bb.centralclass.edu.core.presentation.components.imagePicker.core.ImagePickerResult
import bb.centralclass.edu.core.utils.toStringOrNull

class ProfileImageEventMapper(
    private val onEvent: (AddStudentEvent) -> Unit
) : (ImagePickerResult) -> Unit {

    override fun invoke(p1: ImagePickerResult) {
        // Any result other than Success is dropped here without emitting an event, so the earlier
        // profile image stays as it was.
        if (p1 is ImagePickerResult.Success) {
            onEvent(AddStudentEvent.OnProfileImageChanged(p1.uri.toStringOrNull()))
        }
    }
}
