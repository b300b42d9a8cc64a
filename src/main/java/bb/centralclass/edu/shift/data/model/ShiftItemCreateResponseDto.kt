/*
 * Serializable shift record with id, name, start time, instituteLink, createdAt and updatedAt
 * strings, plus the integer __v.
 */
package bb.centralclass.edu.shift.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShiftItemCreateResponseDto(
    val createdAt: String,
    @SerialName("_id")
    val id: String,
    val instituteLink: String,
    val shiftName: String,
    val startTime: String,
    val updatedAt: String,
    @SerialName("__v")
    val v: Int
)
