/*
 * Serializable shape of one class section's attendance list, holding per-date entries with an
 * optional holiday name, action and present counts.
 */
package bb.centralclass.edu.attendance.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AttendanceClassListItemDto(
    val name: String,
    val sectionId: String,
    val attendances: List<AttendanceItem>,
) {
    @Serializable
    data class AttendanceItem(
        val date: String,
        val holidayName: String?,
        val action: String?,
        val presentData: PresentData?,
    )

    /**
     * The total user count is required, while the present count may be null.
     */
    @Serializable
    data class PresentData(
        val totalUsersCount: Int,
        val totalPresentCount: Int?,
    )
}
