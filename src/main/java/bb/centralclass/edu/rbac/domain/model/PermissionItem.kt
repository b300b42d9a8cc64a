/*
 * Pairs one named, slug-identified item with whether it is granted.
 */
package bb.centralclass.edu.rbac.domain.model

data class PermissionItem(
    val name: String,
    val hasPermission: Boolean,
    val slug: String
)
