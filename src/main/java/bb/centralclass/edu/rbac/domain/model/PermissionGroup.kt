/*
 * Describes a named group of permissions with update time, optional creator and system-created
 * flag.
 */
package bb.centralclass.edu.rbac.domain.model

data class PermissionGroup(
    val id: String,
    val name: String,
    val description: String?,
    val permissions: List<Permission>,
    val updateAt: String,
    val createdBy: String?,
    val isSystemCreated: Boolean
)
