/*
 * Kotlinx-serialization models for one section's detail response: the section with its parent
 * class, its students and its timetable periods, with SerialName mapping server keys like "_id"
 * onto Kotlin names.
 */
package bb.centralclass.edu.classes.data.model

import bb.centralclass.edu.teacher.data.model.TeacherListItemDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SectionDetailDto(
    val section: SectionDto,
    val students: List<StudentDto>,
    val classPeriod: List<ClassPeriodItemDto> = emptyList(),
) {
    @Serializable
    data class SectionDto(
        @SerialName("class") val classX: ClassDto,
        @SerialName("_id") val id: String,
        @SerialName("name") val name: String,
    ) {
        @Serializable
        data class ClassDto(
            @SerialName("_id") val id: String,
            @SerialName("name") val name: String,
        )
    }

    @Serializable
    data class StudentDto(
        @SerialName("fName") val fName: String,
        @SerialName("lName") val lName: String,
        @SerialName("mName") val mName: String,
        @SerialName("_id") val id: String,
        @SerialName("imagePath") val imagePath: String?,
        @SerialName("secretId") val secretId: String,
        @SerialName("dateOfAdmission") val dateOfAdmission: String?,
        @SerialName("rollNumber") val rollNumber: String,
    )

    @Serializable
    data class ClassPeriodItemDto(
        @SerialName("_id") val id: String,
        @SerialName("day") val day: String,
        @SerialName("startTime") val startTime: String,
        @SerialName("endTime") val endTime: String,
        @SerialName("subjectId") val subjectId: Subject,
        @SerialName("teacherId") val teacherId: TeacherListItemDto,
    ) {
        @Serializable
        data class Subject(
            @SerialName("id") val id: String,
            @SerialName("name") val name: String,
        )
    }
}
