/*
 * Represents one date's group attendance state as a weekend, a holiday or a day for taking
 * attendance. Each variant passes its own date field up as the shared date.
 */
package bb.centralclass.edu.attendance.presentation.models

sealed class GroupAttendanceUiModel(val date: String) {
    /**
     * enabled is false unless the caller sets it.
     */
    data class TakeGroupAttendance(
        val takeAttendanceDate: String,
        val attendances: List<AttendanceFor>,
        val enabled: Boolean = false,
    ) : GroupAttendanceUiModel(takeAttendanceDate)

    data class Weekend(val weekendDate: String) : GroupAttendanceUiModel(weekendDate)

    data class Holiday(
        val holidayDate: String,
        val reason: String,
    ) : GroupAttendanceUiModel(holidayDate)
}
