/*
 * Carries only the id, read from the JSON key _id.
 */
package bb.centralclass.edu.classes.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateClassResponseDto(
    @SerialName("_id")
    val id: String
)
