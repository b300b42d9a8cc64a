/*
 * Holds one decoded timetable period, with day and times kept as raw strings and nested subject
 * and teacher objects, all serializable so kotlinx.serialization can decode the whole tree,
 * reading each id from the JSON key "_id".
 */
package bb.centralclass.edu.timetable.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ClassPeriodDetailDto(
    val day: String,
    val endTime: String,
    val isClassTeacher: Boolean,
    val startTime: String,
    val subjectId: SubjectIdDto,
    val teacherId: TeacherIdDto
) {
    @Serializable
    data class SubjectIdDto(
        @SerialName("_id")
        val id: String,
        val name: String
    )

    /**
     * The teacher carries its own nested subject, separate from the period's subjectId.
     */
    @Serializable
    data class TeacherIdDto(
        val fName: String,
        @SerialName("_id")
        val id: String,
        val imagePath: String,
        val lName: String,
        val subject: SubjectDto
    ) {
        @Serializable
        data class SubjectDto(
            @SerialName("_id")
            val id: String,
            val name: String
        )
    }
}
