/*
 * Holds one shift entry for kotlinx.serialization, keeping all times as plain strings.
 */
package bb.centralclass.edu.shift.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Key _id fills id.
 */
@Serializable
data class ShiftListItemResponseDto(
    val createdAt: String,
    @SerialName("_id")
    val id: String,
    val shiftName: String,
    val startTime: String,
    val updatedAt: String
)
