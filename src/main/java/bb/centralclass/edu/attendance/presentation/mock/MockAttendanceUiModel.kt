/*
 * Declares an empty singleton object with no members or state.
 */
package bb.centralclass.edu.attendance.presentation.mock

object MockAttendanceUiModel
