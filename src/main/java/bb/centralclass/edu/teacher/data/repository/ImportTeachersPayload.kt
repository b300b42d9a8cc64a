package bb.centralclass.edu.teacher.data.repository

import a9.a_2
import android.net.Uri
import bb.centralclass.edu.core.utils.FileUtils

internal class ImportTeachersPayload(
    private val uri: Uri
) : (a_2) -> Unit {
    override fun invoke(formData: a_2) {
        // If the file part cannot be built, nothing is added.
        FileUtils.tryCreateFilePart("file", uri)?.let { formData.a.add(it) }
    }
}
