/*
 * Kotlinx-serializable holders for one date's attendance: an optional holiday name and optional
 * present data, which nests per-class and per-section student counts plus a staff summary.
 */
package bb.centralclass.edu.attendance.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AttendanceGroupItemDto(
    val date: String,
    val presentData: PresentData?,
    val holidayName: String?,
) {
    @Serializable
    data class PresentData(
        val classes: List<ClasseDto>,
        val staff: StaffDto?,
    )

    /**
     * Present counts are nullable, but the totals have no default, so input that lacks a total
     * fails to decode.
     */
    @Serializable
    data class ClasseDto(
        val classId: String,
        val className: String,
        val sections: List<SectionDto>,
        val totalPresentStudentCount: Int?,
        val totalStudentCount: Int,
    ) {
        @Serializable
        data class SectionDto(
            val presentStudentCount: Int?,
            val sectionId: String,
            val sectionName: String,
            val studentIdsCount: Int,
            val by: String
        )
    }

    /**
     * Here by is nullable, unlike SectionDto.by.
     */
    @Serializable
    data class StaffDto(
        val totalPresentTeacherCount: Int?,
        val totalTeacherCount: Int,
        val action: String,
        val by: String?,
    )
}
