/*
 * Attendance summary read from JSON, holding leave, present and total counts, a percentage, and a
 * per-day history that defaults to empty when absent.
 */
package bb.centralclass.edu.teacher.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AttendanceInfoDto(
    val leave: Int,
    val percentage: Float,
    val present: Int,
    val total: Int,
    val presentList: List<PresentHistoryItem> = emptyList()
) {
    @Serializable
    data class PresentHistoryItem(
        val date: String,
        val holidayName: String?,
        val isPresent: Boolean?,
    )
}
