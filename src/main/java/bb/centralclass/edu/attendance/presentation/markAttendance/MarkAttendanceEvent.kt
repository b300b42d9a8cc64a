/*
 * Declares the closed set of inputs for marking attendance: loading a day's list, toggling one
 * entry, completing and acknowledging success.
 */
package bb.centralclass.edu.attendance.presentation.markAttendance

sealed class MarkAttendanceEvent {
    data class LoadData(
        val date: String,
        val classId: String?,
        val sectionId: String?,
        val staffAttendance: Boolean
    ) : MarkAttendanceEvent()
    data class OnTogglePresent(val id: String) : MarkAttendanceEvent()
    data object CompleteAttendance : MarkAttendanceEvent()
    /**
     * Pairs with the submitSuccess StateEvent in MarkAttendanceState, which starts out consumed.
     */
    data object ConsumeSubmitSuccess : MarkAttendanceEvent()
}
