/*
 * Serializable leave type that maps the JSON "_id" key onto id, alongside code and name.
 */
package bb.centralclass.edu.leave.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LeaveTypeDto(
    val code: String,
    @SerialName("_id") val id: String,
    val name: String
)
