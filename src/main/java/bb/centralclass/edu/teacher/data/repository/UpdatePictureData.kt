/*
 * Builds a form holding one file part whose field name the caller chooses, adding nothing when
 * tryCreateFilePart returns null for the Uri.
 */
package bb.centralclass.edu.teacher.data.repository

import android.net.Uri
import bb.centralclass.edu.core.utils.FileUtils
import io.ktor.client.request.forms.FormBuilder

internal class UpdatePictureData(
    private val uri: Uri,
    private val fieldName: String,
) : (FormBuilder) -> Unit {
    override fun invoke(formData: FormBuilder) {
        FileUtils.tryCreateFilePart(fieldName, uri)?.let { formData.append(it) }
    }
}
