/*
 * Decodes a user profile payload with kotlinx.serialization. ProfileDto carries section flags, the
 * user, children, institute totals and per-date attendance and leave series, each in a nested
 * serializable class.
 */
package bb.centralclass.edu.home.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Non-nullable fields here have no defaults, so each one must appear in the input or decoding
 * fails.
 */
@Serializable
data class ProfileDto(
    val showStudent : Boolean,
    val showTeacher : Boolean,
    val showAttendance : Boolean,
    val showLeave : Boolean,
    val showSubject: Boolean,
    val showClass: Boolean,
    val showShift: Boolean,
    val userData: UserDataDto,
    val childrens: List<ChildrenDto>,
    val profileCompleted: Boolean,
    val instituteData: InstituteDataDto,
    val attendancePerDate: List<DailyAttendanceDto>,
    val leavePerDate: List<DailyLeaveDto>
){
    /**
     * Reached only through UserDataDto.instituteLink; the id is read from the "_id" key.
     */
    @Serializable
    data class Institute(
        @SerialName("_id")
        val id: String,
        val name: String
    )

    @Serializable
    data class InstituteDataDto(
        val totalAttendancePer: Double,
        val totalClass: Int,
        val totalStudent: Int,
        val totalSubject: Int,
        val totalTeacher: Int
    )

    @Serializable
    data class DailyLeaveDto(
        val date: String,
        val leaveCount: Int
    )

    /**
     * Each entry covers one date, given as a string, with separate student and teacher counts.
     */
    @Serializable
    data class DailyAttendanceDto(
        val date: String,
        val totalStudents: Int,
        val totalTeachers: Int,
        val presentStudents: Int,
        val presentTeachers: Int,
        val attendancePercentage: Double
    )

    /**
     * The id comes from the "_id" key; the other nullable fields still have no defaults.
     */
    @Serializable
    data class ChildrenDto(
        val email: String?,
        val fName: String,
        @SerialName("_id")
        val id: String,
        val imagePath: String?,
        val lName: String,
        val mName: String?,
    )

    /**
     * Only the five fields defaulting to null may be left out of the input.
     */
    @Serializable
    data class UserDataDto(
        val coverImagePath: String?=null,
        val email: String?,
        @SerialName("_id")
        val id: String?,
        val imagePath: String?=null,
        val instituteLink: Institute,
        val isClassTeacher: Boolean?,
        val isViewStudent: Boolean?,
        val number: String,
        val userType: String,
        val staffType: String?,
        val fName: String?=null,
        val mName: String?=null,
        val lName: String?=null,
        val jobRole: String?=null
    )
}
