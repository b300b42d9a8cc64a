/*
 * Serializable feature entry with flags and nested permission items; no field has a default, so
 * decoding needs every key present.
 */
package bb.centralclass.edu.rbac.data.model

import kotlinx.serialization.Serializable

@Serializable
data class FeaturePermissionDto(
    val description: String,
    val enabled: Boolean,
    val hasAllPermissions: Boolean,
    val name: String,
    val permissionItems: List<PermissionItemDto>,
    val slug: String
)
