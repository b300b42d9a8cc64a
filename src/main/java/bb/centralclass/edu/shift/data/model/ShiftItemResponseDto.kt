/*
 * Serializable shift record with id, name, start time and createdAt/updatedAt strings; the JSON
 * key _id fills id.
 */
package bb.centralclass.edu.shift.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShiftItemResponseDto(
    val createdAt: String,
    @SerialName("_id")
    val id: String,
    val shiftName: String,
    val startTime: String,
    val updatedAt: String
)
