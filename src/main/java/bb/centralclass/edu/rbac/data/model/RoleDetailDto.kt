/*
 * Models a role decoded by kotlinx.serialization. The role holds permission groups, each group
 * holds permissions, and each permission holds items with a hasPermission flag. The role also has
 * a nullable user. Every level reads its id from the "_id" key.
 */
package bb.centralclass.edu.rbac.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * isSystemCreated defaults to false, so input without that key still decodes.
 */
@Serializable
data class RoleDetailDto(
    val createdAt: String,
    val description: String?,
    @SerialName("_id")
    val id: String,
    val name: String,
    val permissions: List<PermissionDto>,
    val updatedAt: String,
    val isSystemCreated: Boolean = false,
    val user: UserDto?
) {

    @Serializable
    data class PermissionDto(
        val description: String?,
        @SerialName("_id")
        val id: String,

        val isSystemCreated: Boolean = false,
        val name: String,
        val permissions: List<RoleDetailDto.PermissionDto.PermissionDto>
    ) {

        /**
         * This class shares its outer class's simple name, so the outer list type names it by the
         * full path RoleDetailDto.PermissionDto.PermissionDto.
         */
        @Serializable
        data class PermissionDto(
            val description: String?,
            val enabled: Boolean,
            val hasAllPermissions: Boolean,
            @SerialName("_id")
            val id: String,
            val name: String,
            val permissionItems: List<PermissionItemDto>,
            val slug: String
        ) {
            @Serializable
            data class PermissionItemDto(
                val hasPermission: Boolean,
                @SerialName("_id")
                val id: String,
                val name: String,
                val slug: String
            )
        }
    }

    @Serializable
    data class UserDto(
        val fName: String,
        @SerialName("_id")
        val id: String,
        val lName: String
    )
}
