/*
 * Serializable presence record for one student id; isPresent defaults to true, including when
 * missing from decoded input.
 */
package bb.centralclass.edu.attendance.data.model

import kotlinx.serialization.Serializable

@Serializable
data class StudentAttendance(val studentId: String, val isPresent: Boolean = true)
