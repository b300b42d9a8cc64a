/*
 * Serializable holiday record. The JSON keys name and _id map to holidayName and id, and the other
 * keys match their property names.
 */
package bb.centralclass.edu.calendar.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HolidayDetailDto(
    val createdAt: String,
    val date: String,
    val eventType: String,
    val duration: String,
    val isWorkingDay: Boolean,
    @SerialName("name")
    val holidayName: String,
    @SerialName("_id")
    val id: String,
    val updatedAt: String
)
