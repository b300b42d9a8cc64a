/*
 * Models a permission group as decoded by kotlinx.serialization, nesting each group's permissions
 * and each permission's items, with JSON "_id" keys mapped to id.
 */
package bb.centralclass.edu.rbac.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * isSystemCreated falls back to false when the JSON omits it.
 */
@Serializable
data class PermissionGroupDetailDto(
    val createdAt: String,
    val description: String?,
    @SerialName("_id") val id: String,
    val name: String,
    val permissions: List<PermissionDto>,
    val updatedAt: String,
    val user: String?,
    val isSystemCreated: Boolean = false
) {
    /**
     * One permission within a group, carrying its flags and items.
     */
    @Serializable
    data class PermissionDto(
        val description: String?,
        val enabled: Boolean,
        val hasAllPermissions: Boolean,
        @SerialName("_id") val id: String,
        val name: String,
        val permissionItems: List<PermissionItemDto>,
        val slug: String
    ) {
        /**
         * A single granted or withheld action under one permission.
         */
        @Serializable
        data class PermissionItemDto(
            val hasPermission: Boolean,
            @SerialName("_id") val id: String,
            val name: String,
            val slug: String
        )
    }
}
