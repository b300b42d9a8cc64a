/*
 * Carries one timeline slot: its times, break flags, and the shift and teacher links.
 */
package bb.centralclass.edu.shift.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * breakReason is the only field that may be null, and the JSON key _id is decoded into id.
 */
@Serializable
data class TimelineItemResponseDto(
    val breakReason: String?,
    val endTime: String,

    @SerialName("_id")
    val id: String,

    val isAssignStaffs: Boolean,
    val isFoodBreak: Boolean,
    val isPeriodTimetable: Boolean,
    val name: String,
    val shiftLink: String,
    val startTime: String,

    val teacherLink: List<String>
)
