/*
 * Serializable request body for creating attendance on a date; both attendance lists default to
 * null when omitted.
 */
package bb.centralclass.edu.attendance.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateAttendanceRequestDto(
    val sectionId: String?,
    val date: String,
    val studentAttendance: List<StudentAttendance>? = null,
    val teacherAttendance: List<TeacherAttendance>? = null
)
