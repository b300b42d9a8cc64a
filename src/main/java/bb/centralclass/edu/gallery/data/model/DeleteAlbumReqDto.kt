/*
 * Request body that names the gallery ids to delete in one call.
 */
package bb.centralclass.edu.gallery.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DeleteAlbumReqDto(
    val galleryIds: List<String>
)
