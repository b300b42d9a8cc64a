/*
 * Relays a picked profile image to onEvent as OnProfileImageChanged, with the uri converted by
 * toStringOrNull.
 */
package bb.centralclass.edu.teacher.presentation.add

import bb.centralclass.edu.core.presentation.components.imagePicker.core.ImagePickerResult
import bb.centralclass.edu.core.utils.toStringOrNull

internal class ProfileImageChanged(
    private val onEvent: (AddTeacherEvent) -> Unit
) :
    (ImagePickerResult) -> Unit {

    override fun invoke(p1: ImagePickerResult) {
        // Any result other than Success is dropped, so no event is sent.
        if (p1 is ImagePickerResult.Success) {
            onEvent(AddTeacherEvent.OnProfileImageChanged(p1.uri.toStringOrNull()))
        }
    }

}
