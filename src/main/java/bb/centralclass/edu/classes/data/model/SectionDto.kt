/*
 * Serializable section record read from the JSON keys _id and totalStudents, where a missing
 * student count decodes as 0, with an optional class teacher.
 */
package bb.centralclass.edu.classes.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SectionDto(
    val name: String,
    @SerialName("_id") val id: String,
    @SerialName("totalStudents") val studentCount: Int = 0,
    val classTeacher: TeacherDto?
) {
    @Serializable
    data class TeacherDto(val imagePath: String?, val id: String)
}
