package bb.centralclass.edu.leave.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field goes under the key the server reads: the reason as "name", the dates as "fromDate"
 * and "toDate", the chosen duration as "duration".
 */
@Serializable
data class CreateLeaveRequestDto(
    val id: String? = null,
    @SerialName("fromDate") val startDate: String,
    @SerialName("name") val reason: String,
    @SerialName("duration")
    val leaveDuration: String,
    @SerialName("toDate") val endDate: String,
    @SerialName("leaveType")
    val leaveType: String,
)
