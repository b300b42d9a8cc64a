/*
 * Holds a role with its permissions, which default to empty, plus creation metadata.
 */
package bb.centralclass.edu.rbac.domain.model

data class UserRole(
    val id: String,
    val name: String,
    val description: String?,
    val permissions: List<Permission> = emptyList(),
    val updateAt: String,
    val isSystemCreated: Boolean,
    val createdBy: String?,
) {
    companion object
}
