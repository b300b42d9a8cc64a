/*
 * Carries the attendance detail arguments; only sectionId and classId may be null.
 */
package bb.centralclass.edu.destinations

public data class AttendanceDetailScreenDestinationNavArgs(
    public val date: String,
    public val sectionId: String?,
    public val classId: String?,
    public val staffAttendance: Boolean,
)
