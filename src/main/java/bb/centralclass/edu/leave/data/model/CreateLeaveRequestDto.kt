package bb.centralclass.edu.leave.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The reason property is sent under JSON key "duration", and type under "leaveType".
 */
@Serializable
data class CreateLeaveRequestDto(
    val id: String? = null,
    val fromDate: String,
    val name: String,
    @SerialName("duration")
    val reason: String,
    val toDate: String,
    @SerialName("leaveType")
    val type: String,
)
