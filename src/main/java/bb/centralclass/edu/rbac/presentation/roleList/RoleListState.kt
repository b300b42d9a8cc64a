/*
 * Screen snapshot; starts loading, with no roles until data arrives.
 */
package bb.centralclass.edu.rbac.presentation.roleList

import bb.centralclass.edu.rbac.domain.model.UserRole

data class RoleListState(
    val isLoading: Boolean = true,
    val userRoles: List<UserRole> = emptyList()
)
