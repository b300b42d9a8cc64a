/*
 * Models an attendance entry as one of two closed variants, and each variant passes its own
 * prefixed fields up as the shared presentCount, totalCount and conductedBy. Callers can read
 * those three properties without checking the variant. Only presentCount may be null.
 */
package bb.centralclass.edu.attendance.presentation.models

import bb.centralclass.edu.attendance.domain.AttendanceClassListItem

// Attendance summary shown either for staff or for a student class
sealed class AttendanceFor(
    val presentCount: Int?,
    val totalCount: Int,
    val conductedBy: List<String>,
) {
    /**
     * Staff variant; also carries an action taken from AttendanceClassListItem.
     */
    data class Staffs(
        val staffPresentCount: Int?,
        val staffTotalCount: Int,
        val staffConductedBy: List<String>,
        val action: AttendanceClassListItem.Action,
    ) : AttendanceFor(
        presentCount = staffPresentCount,
        totalCount = staffTotalCount,
        conductedBy = staffConductedBy,
    )

    /**
     * Class variant; adds an id, a name and a list of string pairs for sections.
     */
    data class StudentClass(
        val classPresentCount: Int?,
        val classTotalCount: Int,
        val classId: String,
        val className: String,
        val studentConductedBy: List<String>,
        val sections: List<Pair<String, String>>,
    ) : AttendanceFor(
        presentCount = classPresentCount,
        totalCount = classTotalCount,
        conductedBy = studentConductedBy,
    )
}
