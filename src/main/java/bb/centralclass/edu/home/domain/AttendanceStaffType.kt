/*
 * A three-way staff category, stored in UserProfile.type.
 */
package bb.centralclass.edu.home.domain

enum class AttendanceStaffType {
    Normal,
    Admin,
    ClassTeacher
}
