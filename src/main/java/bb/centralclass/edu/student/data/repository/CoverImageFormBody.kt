/*
 * Adds the file at the given Uri to a multipart form as a coverImage part, leaving the form
 * unchanged when no part can be built.
 */
package bb.centralclass.edu.student.data.repository

import io.ktor.client.request.forms.FormBuilder
import android.net.Uri
import bb.centralclass.edu.core.utils.FileUtils

internal class CoverImageFormBody(
    private val uri: Uri,
) : (FormBuilder) -> Unit {

    override fun invoke(formData: FormBuilder) {
        val part = FileUtils.tryCreateFilePart("coverImage", uri)
        if (part != null) formData.append(part)
    }
}
