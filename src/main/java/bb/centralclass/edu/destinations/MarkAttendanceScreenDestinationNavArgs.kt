/*
 * Typed arguments for the mark-attendance route; date and staffAttendance are required.
 */
package bb.centralclass.edu.destinations

public data class MarkAttendanceScreenDestinationNavArgs(
    public val date: String,
    public val sectionId: String?,
    public val classId: String?,
    public val staffAttendance: Boolean,
)
