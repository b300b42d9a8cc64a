package bb.centralclass.edu.teacher.data.repository

import a9.a_2
import android.net.Uri
import bb.centralclass.edu.core.utils.FileUtils

internal class ProfilePicturePayload(
    private val uri: Uri
) : (a_2) -> Unit {
    override fun invoke(formData: a_2) {
        // Uses the same "image" field as the create form; failures add nothing.
        FileUtils.tryCreateFilePart("image", uri)?.let { formData.a.add(it) }
    }
}
