/*
 * Kotlinx-serializable model of a permission group: a name, a nullable description and
 * permissions, each permission carrying flags, a slug and its own list of slugged items.
 */
package bb.centralclass.edu.rbac.data.model

import kotlinx.serialization.Serializable

@Serializable
data class AddPermissionGroupDto(
    val description: String?,
    val name: String,
    val permissions: List<PermissionDto>,
) {
    @Serializable
    data class PermissionDto(
        val enabled: Boolean,
        val hasAllPermissions: Boolean,
        val name: String,
        val permissionItems: List<PermissionItemDto>,
        val slug: String,
    ) {
        @Serializable
        data class PermissionItemDto(
            val hasPermission: Boolean,
            val name: String,
            val slug: String
        )
    }
}
