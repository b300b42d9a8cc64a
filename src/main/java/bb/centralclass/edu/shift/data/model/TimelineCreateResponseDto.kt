/*
 * Serializable timeline entry returned on creation, mirroring the request fields.
 */
package bb.centralclass.edu.shift.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Id comes from key _id, and shiftLink, unlike in the request, cannot be null.
 */
@Serializable
data class TimelineCreateResponseDto(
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
