/*
 * Holds a created class record; its timestamps stay plain strings, and the JSON key _id maps to
 * id.
 */
package bb.centralclass.edu.classes.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateClassResponseDataDto(
    val className: String,
    val createdAt: String,
    @SerialName("_id")
    val id: String,
    val updatedAt: String
)
