/*
 * Serializable request body asking for staff attendance detail on a single date.
 */
package bb.centralclass.edu.attendance.data.model

import kotlinx.serialization.Serializable

@Serializable
data class StaffAttentionDetailRequestDto(
    val date: String
)
