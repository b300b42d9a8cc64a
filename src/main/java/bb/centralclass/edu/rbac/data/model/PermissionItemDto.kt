/*
 * Flat serializable permission flag; unlike the nested variant, it carries no _id.
 */
package bb.centralclass.edu.rbac.data.model

import kotlinx.serialization.Serializable

@Serializable
data class PermissionItemDto(
    val hasPermission: Boolean,
    val name: String,
    val slug: String
)
