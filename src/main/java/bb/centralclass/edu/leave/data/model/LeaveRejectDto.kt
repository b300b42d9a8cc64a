/*
 * Request body for rejecting a leave: status defaults to "Reject", so callers supply only
 * cancelReason.
 */
package bb.centralclass.edu.leave.data.model

import kotlinx.serialization.Serializable

@Serializable
data class LeaveRejectDto(
    val status: String = "Reject",
    val cancelReason: String
)
