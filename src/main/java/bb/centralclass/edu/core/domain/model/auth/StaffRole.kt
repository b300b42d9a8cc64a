package bb.centralclass.edu.core.domain.model.auth

/**
 * Each role's permissions come from RolePermissions, so a new role needs an entry there.
 */
enum class StaffRole{
    OWNER,
    ADMIN, // Admin will have access to All the features.
    CLASS_TEACHER,
    OTHER_STAFF;
}
