package bb.centralclass.edu.core.domain.model.auth

/**
 * What a user may see or change in the institute; RolePermissions grants them per role.
 */
enum class InstitutePermission {
    APPLY_LEAVE,
    EDIT_GALLERY,
    EDIT_TIME_TABLE,
    MANAGE_CALENDAR,
    MANAGE_CERTIFICATES,
    MANAGE_CLASS,
    MANAGE_FEES,
    MANAGE_NOTICE,
    MANAGE_SLIDE,
    MANAGE_STUDENT,
    MANAGE_TEACHER,
    MANAGE_WEEKEND,
    VIEW_ATTENDANCE,
    VIEW_CALENDAR,
    VIEW_LEAVE,
    VIEW_NOTICE,
    VIEW_PTM,
    VIEW_STUDENT,
    VIEW_STUDENT_DETAIL,
    VIEW_SUBJECT,
    VIEW_TEACHER,
    VIEW_TEACHER_DETAIL,
}
