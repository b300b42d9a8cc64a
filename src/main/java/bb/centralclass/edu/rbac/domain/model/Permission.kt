/*
 * Holds one permission's flags, optional description and its finer-grained items.
 */
package bb.centralclass.edu.rbac.domain.model

data class Permission(
    val name: String,
    val enabled: Boolean,
    val hasAllPermissions: Boolean,
    val description: String?,
    val slug: String,
    val permissionItems: List<PermissionItem>
)
