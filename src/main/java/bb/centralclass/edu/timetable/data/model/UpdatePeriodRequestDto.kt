/*
 * Serializable update payload pairing period and section ids with the add request's ClassPeriodDto
 * data.
 */
package bb.centralclass.edu.timetable.data.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePeriodRequestDto(
    val classPeriodId: String,
    val secId: String,
    val classPeriodData: AddClassPeriodRequestDto.ClassPeriodDto
)
