/*
 * Builds a form with a single "image" file part from the given Uri, adding nothing when
 * tryCreateFilePart returns null.
 */
package bb.centralclass.edu.teacher.data.repository

import android.net.Uri
import bb.centralclass.edu.core.utils.FileUtils
import io.ktor.client.request.forms.FormBuilder

internal class ProfilePicturePayload(
    private val uri: Uri
) : (FormBuilder) -> Unit {
    override fun invoke(formData: FormBuilder) {
        FileUtils.tryCreateFilePart("image", uri)?.let { formData.append(it) }
    }
}
