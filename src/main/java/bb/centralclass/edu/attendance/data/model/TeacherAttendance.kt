/*
 * Serializable presence record for one teacher id; isPresent defaults to true, including when
 * missing from decoded input.
 */
package bb.centralclass.edu.attendance.data.model

import kotlinx.serialization.Serializable

@Serializable
data class TeacherAttendance(val teacherId: String, val isPresent: Boolean = true)
