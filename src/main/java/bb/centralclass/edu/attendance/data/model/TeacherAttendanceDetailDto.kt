/*
 * Models one section's attendance on a date as decoded from JSON by kotlinx.serialization: the
 * class and section, an optional summary with counts and the marking teacher, and each student's
 * present flag.
 */
package bb.centralclass.edu.attendance.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TeacherAttendanceDetailDto(
    @SerialName("class") val classX: ClassDto,
    val date: String,
    val section: SectionDto,
    val detail: DetailsDto?,
    val students: List<StudentDto>
) {
    @Serializable
    data class ClassDto(
        @SerialName("_id") val id: String,
        val name: String,
    )

    @Serializable
    data class DetailsDto(
        val presentCount: Long,
        val presentPercentage: Double,
        val totalStrength: Long,
        val teacher: TeacherDto
    ) {
        @Serializable
        data class TeacherDto(
            val fName: String,
            @SerialName("_id") val id: String,
            val lName: String?,
            val mName: String?
        )

    }

    @Serializable
    data class SectionDto(
        @SerialName("_id") val id: String,
        val name: String,
        val studentCount: Int,
    )

    @Serializable
    data class StudentDto(
        val fName: String,
        @SerialName("_id") val id: String,
        val lName: String,
        val imagePath: String?,
        val mName: String?,
        val number: String?,
        val rollNumber: String = "NA",
        val isPresent: Boolean
    )

}
