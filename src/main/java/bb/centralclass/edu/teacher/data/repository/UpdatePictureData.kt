package bb.centralclass.edu.teacher.data.repository

import a9.a_2
import android.net.Uri
import bb.centralclass.edu.core.utils.FileUtils

internal class UpdatePictureData(
    private val uri: Uri,
    private val fieldName: String,
) : (a_2) -> Unit {
    override fun invoke(formData: a_2) {
        // The caller picks the field name; an unusable uri adds nothing.
        FileUtils.tryCreateFilePart(fieldName, uri)?.let { formData.a.add(it) }
    }
}
