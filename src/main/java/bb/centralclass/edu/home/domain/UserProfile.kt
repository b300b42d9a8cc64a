/*
 * Holds one user's profile and dashboard data: visibility flags for each module, identity fields,
 * children, staff classification, counts and chart reports. Name, image, number, userId and staff
 * fields may be null, while userType, type and instituteName are always required.
 * totalAttendancePer is text, so it must be parsed before any arithmetic. The four totals are
 * plain Ints and nothing here checks that they are non-negative.
 */
package bb.centralclass.edu.home.domain

import bb.centralclass.edu.core.domain.model.auth.StaffRole
import bb.centralclass.edu.core.domain.model.auth.StaffType
import bb.centralclass.edu.core.domain.model.auth.UserType

data class UserProfile(
    val userId: String?,
    val showTeacher: Boolean,
    val showStudent: Boolean,
    val showAttendance: Boolean,
    val showLeave: Boolean,
    val showSubject: Boolean,
    val showClass: Boolean,
    val showShift: Boolean,
    val name: String?,
    val profileImage: String?,
    val number: String?,
    val childrens: List<Children>,
    val staffType: StaffType?,
    val staffRole: StaffRole?,
    val userType: UserType,
    val type: AttendanceStaffType,
    val instituteName: String,
    val totalAttendancePer: String,
    val totalClass: Int,
    val totalStudent: Int,
    val totalSubject: Int,
    val totalTeacher: Int,
    val profileCompleted: Boolean,
    val reports: List<GraphReport>,
)
