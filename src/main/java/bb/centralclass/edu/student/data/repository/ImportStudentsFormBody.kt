package bb.centralclass.edu.student.data.repository

import a9.a_2
import android.net.Uri
import bb.centralclass.edu.core.utils.FileUtils

internal class ImportStudentsFormBody(
    private val uri: Uri,
) : (a_2) -> Unit {

    /**
     * Adds the chosen file as "file"; nothing is added if creation fails.
     */
    override fun invoke(formData: a_2) {
        val part = FileUtils.instance.tryCreateFilePart("file", uri)
        if (part != null) formData.a.add(part)
    }
}
