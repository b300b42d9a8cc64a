/*
 * Serializable request body for a timeline entry, where only id has a default (null).
 */
package bb.centralclass.edu.shift.data.model

import kotlinx.serialization.Serializable

/**
 * Unlike the response, id keeps its own key name.
 */
@Serializable
data class TimelineCreateRequestDto(
    val id: String? = null,
    val breakReason: String?,
    val endTime: String,
    val isFoodBreak: Boolean,
    val name: String,
    val shiftLink: String?,
    val startTime: String,
    val teacherLink: List<String>,
    val isAssignStaffs: Boolean,
    val isPeriodTimetable: Boolean
)
