package bb.centralclass.edu.gallery.data.repository

import android.net.Uri

import bb.centralclass.edu.core.utils.FileUtils

import io.ktor.client.request.forms.FormBuilder

import java.util.ArrayList

/**
 * Carries the album `_id` text part and image `images` file parts for a multipart
 * upload-images request.
 *
 * URIs that cannot be resolved to a file part are silently skipped — see
 * [FileUtils.tryCreateFilePart].
 */
internal class UploadImagesToAlbumBody(
    private val albumId: String,
    private val imageUris: ArrayList<String>
) : (FormBuilder) -> Unit {
    override fun invoke(formData: FormBuilder) {
        // Appended first, so `_id` precedes every image part.
        formData.append("_id", albumId)
        // Every file repeats the part name `images`; an empty list sends only `_id`.
        imageUris.forEach { uri ->
            FileUtils.tryCreateFilePart("images", Uri.parse(uri))
                ?.let { formData.append(it) }
        }
    }
}
