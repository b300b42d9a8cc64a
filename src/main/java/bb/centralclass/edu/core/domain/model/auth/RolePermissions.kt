/*
 * Maps each user type, and for staff also the staff role, to the institute permissions it holds.
 * Staff lookups read the staff-role map, while other user types read lists from a general map.
 */
package bb.centralclass.edu.core.domain.model.auth

object RolePermissions {
    /**
     * Owner and admin receive every InstitutePermission entry, while a class teacher receives only
     * attendance viewing.
     */
    private val staffPermissions: Map<StaffRole, List<InstitutePermission>> = mapOf(
        StaffRole.OWNER to InstitutePermission.entries.toList(),
        StaffRole.ADMIN to InstitutePermission.entries.toList(),
        StaffRole.OTHER_STAFF to listOf(
            InstitutePermission.VIEW_CALENDAR,
            InstitutePermission.VIEW_LEAVE,
            InstitutePermission.VIEW_NOTICE,
            InstitutePermission.VIEW_TEACHER,
            InstitutePermission.APPLY_LEAVE,
            InstitutePermission.VIEW_STUDENT,
            InstitutePermission.VIEW_STUDENT_DETAIL,
            InstitutePermission.VIEW_TEACHER_DETAIL
        ),
        StaffRole.CLASS_TEACHER to listOf(
            InstitutePermission.VIEW_ATTENDANCE
        )
    )

    /**
     * Values are typed Any because STAFF maps to the nested role map and the other types map to
     * plain lists.
     */
    private val userTypePermissions: Map<UserType, Any> = mapOf(
        UserType.STAFF to staffPermissions,
        UserType.PARENT to listOf(
            InstitutePermission.VIEW_CALENDAR,
            InstitutePermission.VIEW_LEAVE,
            InstitutePermission.VIEW_NOTICE,
            InstitutePermission.VIEW_TEACHER,
        ),
        UserType.STUDENT to listOf(
            InstitutePermission.VIEW_CALENDAR,
            InstitutePermission.VIEW_LEAVE,
            InstitutePermission.VIEW_NOTICE,
            InstitutePermission.VIEW_TEACHER,
            InstitutePermission.APPLY_LEAVE,
        )
    )

    fun permissionsFor(
        role: UserType,
        staffRole: StaffRole?
    ): List<InstitutePermission> {
        // A staff user with a null or unlisted role gets an empty list. For other types, the safe
        // cast gives an empty list when the entry is missing or is not a list.
        return when (role) {
            UserType.STAFF ->
                staffPermissions[staffRole].orEmpty()

            else ->
                (userTypePermissions[role] as? List<InstitutePermission>).orEmpty()
        }
    }
}
