/*
 * Sends one caller-chosen file as the multipart part named "file", leaving the form empty when no
 * part can be created from the Uri.
 */
package bb.centralclass.edu.teacher.data.repository

import android.net.Uri
import bb.centralclass.edu.core.utils.FileUtils
import io.ktor.client.request.forms.FormBuilder

internal class ImportTeachersPayload(
    private val uri: Uri
) : (FormBuilder) -> Unit {
    override fun invoke(formData: FormBuilder) {
        FileUtils.tryCreateFilePart("file", uri)?.let { formData.append(it) }
    }
}
