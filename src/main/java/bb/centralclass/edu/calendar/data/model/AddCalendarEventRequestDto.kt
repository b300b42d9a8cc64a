/*
 * Serializable payload describing a calendar event; id defaults to null so callers may leave it
 * unset.
 */
package bb.centralclass.edu.calendar.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AddCalendarEventRequestDto(
    val id: String?=null,
    val date: String,
    val duration: String,
    val eventType: String,
    val isWorkingDay: Boolean,
    val name: String
)
