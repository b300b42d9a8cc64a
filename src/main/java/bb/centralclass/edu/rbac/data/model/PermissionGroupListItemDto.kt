/*
 * Serializable models decode one permission group from JSON: the group holds a list of
 * permissions, each holding flagged permission items, plus an optional user. Every "_id" key maps
 * to an id property.
 */
package bb.centralclass.edu.rbac.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An omitted isSystemCreated decodes as false; description and user accept JSON null.
 */
@Serializable
data class PermissionGroupListItemDto(
    val createdAt: String,
    val description: String?,
    @SerialName("_id") val id: String,
    val name: String,
    val permissions: List<PermissionDto>,
    val updatedAt: String,
    val user: UserDto?,
    val isSystemCreated: Boolean = false
) {
    @Serializable
    data class PermissionDto(
        val hasAllPermissions: Boolean,
        @SerialName("_id") val id: String,
        val name: String,
        val permissionItems: List<PermissionItemDto>,
        val slug: String
    ) {
        @Serializable
        data class PermissionItemDto(
            val hasPermission: Boolean,
            @SerialName("_id") val id: String,
            val name: String,
            val slug: String
        )
    }

    /**
     * Only the middle name may be null.
     */
    @Serializable
    data class UserDto(
        val fName: String,
        @SerialName("_id") val id: String,
        val lName: String,
        val mName: String?
    )
}
