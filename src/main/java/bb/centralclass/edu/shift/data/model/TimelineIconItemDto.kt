/*
 * Holds one timeline icon as decoded by kotlinx.serialization, with timestamps kept as unparsed
 * strings.
 */
package bb.centralclass.edu.shift.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key _id is decoded into id.
 */
@Serializable
data class TimelineIconItemDto(
    val createdAt: String,

    val icon: String,
    val iconPath: String,

    @SerialName("_id")
    val id: String,
    val name: String,
    val updatedAt: String
)
