/*
 * Serializable deletion reply whose only field, id, uses key _id.
 */
package bb.centralclass.edu.shift.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TimelineDeleteResponseDto(

@SerialName("_id")
val id: String
)
