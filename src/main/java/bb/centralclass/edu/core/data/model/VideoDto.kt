/*
 * Serializable video entry; the JSON key _id maps to id, alongside title, thumbnail and video
 * strings.
 */
package bb.centralclass.edu.core.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VideoDto(
    @SerialName("_id")
    val id: String,
    val thumbnail: String,
    val title: String,
    val video: String
)
