package bb.centralclass.edu.gallery.data.repository

import io.ktor.client.request.forms.FormBuilder

/**
 * Carries the album `_id` and `albumName` text parts for a multipart rename request.
 */
internal class RenameAlbumBody(
    private val albumId: String,
    private val newName: String
) : (FormBuilder) -> Unit {
    override fun invoke(formData: FormBuilder) {
        // These part names are literal field names in the request; renaming either changes what
        // gets sent.
        formData.append("_id", albumId)
        formData.append("albumName", newName)
    }
}
