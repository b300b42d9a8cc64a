/*
 * Serializable approval body whose status defaults to "Approve" and whose tempTeacherId may be
 * null.
 */
package bb.centralclass.edu.leave.data.model

import kotlinx.serialization.Serializable

@Serializable
data class LeaveApproveDto(
    val isTempClassTeacher: Boolean,
    val status: String = "Approve",
    val tempTeacherId: String?,
)
