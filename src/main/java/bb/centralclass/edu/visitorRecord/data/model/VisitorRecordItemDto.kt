/*
 * Serializable summary of one visitor record, leaving out the email, message and class found in
 * VisitorDetailDto.
 */
package bb.centralclass.edu.visitorRecord.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "_id" maps to id, and only status may be null.
 */
@Serializable
data class VisitorRecordItemDto(
    val createdAt: String,
    @SerialName("_id")
    val id: String,
    val purpose: String,
    val status: String?,
    val visitorName: String,
    val visitorNumber: Long
)
