/*
 * Serializable request body holding a list of class periods, each with a day, start and end times,
 * subject and teacher.
 */
package bb.centralclass.edu.timetable.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddClassPeriodRequestDto(
    val classPeriod: List<ClassPeriodDto>
) {
    /**
     * The id field uses the JSON key "_id" and may be null.
     */
    @Serializable
    data class ClassPeriodDto(
        @SerialName("_id") val id: String?,
        val day: String,
        val endTime: String,
        val isClassTeacher: Boolean,
        val startTime: String,
        val subjectId: String,
        val teacherId: String
    )
}
