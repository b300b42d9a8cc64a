/*
 * Serializable response for staff attendance on one date, with nullable details typed by
 * TeacherAttendanceDetailDto and a list of teachers.
 */
package bb.centralclass.edu.attendance.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StaffAttendanceDetailResponseDto(
    val date: String,
    val detail: TeacherAttendanceDetailDto.DetailsDto?,
    val teachers: List<TeacherDto>
){
    /**
     * One entry per teacher: the JSON key _id is read into id, and isPresent marks attendance.
     */
    @Serializable
    data class TeacherDto(
        val fName: String,
        @SerialName("_id")
        val id: String,
        val imagePath: String,
        val isPresent: Boolean,
        val lName: String,
        val mName: String,
        val number: String
    )
}
