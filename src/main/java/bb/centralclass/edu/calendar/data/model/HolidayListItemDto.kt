/*
 * Holds one holiday record decoded from JSON, keeping dates and duration as raw strings.
 */
package bb.centralclass.edu.calendar.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys "name" and "_id" map to holidayName and id.
 */
@Serializable
data class HolidayListItemDto(
    val createdAt: String,
    val date: String,
    val eventType: String,
    val duration: String,
    val isWorkingDay: Boolean,
    @SerialName("name") val holidayName: String,
    @SerialName("_id") val id: String,
    val updatedAt: String
)
