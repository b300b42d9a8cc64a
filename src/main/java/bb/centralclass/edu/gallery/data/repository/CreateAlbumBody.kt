package bb.centralclass.edu.gallery.data.repository

import io.ktor.client.request.forms.FormBuilder

/**
 * Carries the album name as a text part for a multipart create-album request.
 */
internal class CreateAlbumBody(
    private val albumName: String
) : (FormBuilder) -> Unit {
    /**
     * As a function type, an instance can be passed directly as the form-building block.
     */
    override fun invoke(formData: FormBuilder) {
        formData.append("albumName", albumName)
    }
}
