/*
 * Serializable request pairing a class period id with a secId string.
 */
package bb.centralclass.edu.timetable.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ClassPeriodDetailRequestDto(
    val classPeriodId: String,
    val secId: String
)
