/*
 * Holds one timeline slot with the same fields as TimelineItemResponseDto, plus the __v number
 * decoded into v.
 */
package bb.centralclass.edu.shift.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Start and end times stay raw strings and are not parsed here.
 */
@Serializable
data class TimelineListItemDto(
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

    val teacherLink: List<String>,

    @SerialName("__v")
    val v: Int
)
