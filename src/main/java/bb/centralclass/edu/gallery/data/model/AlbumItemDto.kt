/*
 * Deserialized album list entry with the same fields as the detail shape, where "_id" is read into
 * id.
 */
package bb.centralclass.edu.gallery.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AlbumItemDto(
    val albumName: String,
    val createdAt: String,
    @SerialName("_id") val id: String,
    val images: List<String>,
    val instituteLink: String,
    val updatedAt: String
)
