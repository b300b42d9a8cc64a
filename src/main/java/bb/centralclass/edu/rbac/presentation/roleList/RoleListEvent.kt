/*
 * Defines the one user action the role list handles: reloading roles.
 */
package bb.centralclass.edu.rbac.presentation.roleList

sealed class RoleListEvent {
    data object LoadData : RoleListEvent()
}
