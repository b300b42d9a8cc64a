/*
 * Adds the file at the given Uri to a multipart form under the name file, and skips it when no
 * part can be built.
 */
package bb.centralclass.edu.student.data.repository

import io.ktor.client.request.forms.FormBuilder
import android.net.Uri
import bb.centralclass.edu.core.utils.FileUtils

internal class ImportStudentsFormBody(
    private val uri: Uri,
) : (FormBuilder) -> Unit {

    override fun invoke(formData: FormBuilder) {
        val part = FileUtils.tryCreateFilePart("file", uri)
        if (part != null) formData.append(part)
    }
}
