/*
 * Serializable role record decoded from JSON, with the id read from the "_id" key and
 * isSystemCreated set to false when the key is absent.
 */
package bb.centralclass.edu.rbac.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RoleDto(
    val createdAt: String,
    val description: String?,
    @SerialName("_id")
    val id: String,
    val instituteLink: String?,
    val isSystemCreated: Boolean = false,
    val name: String,
    val updatedAt: String,
    val user: PermissionGroupListItemDto.UserDto?
)
