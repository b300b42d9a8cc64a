/*
 * Serializable body carrying a shift's name, start time and optional id.
 */
package bb.centralclass.edu.shift.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ShiftCreateRequest(
    val id: String? = null,
    val shiftName: String,
    val startTime: String
)
