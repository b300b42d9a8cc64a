/*
 * Serializable wrapper whose deletedShift holds a shift's id and start time; the JSON key _id
 * fills id.
 */
package bb.centralclass.edu.shift.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShiftDeleteItemResponseDto(
    val deletedShift: ShiftData
) {
    @Serializable
    data class ShiftData(
        @SerialName("_id")
        val id: String,
        val startTime: String
    )
}
