/*
 * Lists every action the permission group screen can send: loading data, setting the group id and
 * name, toggling a permission's enabled or all-permissions flag or one of its items, submitting,
 * and showing, hiding or confirming group deletion; the permission events carry whole domain
 * objects rather than ids.
 */
package bb.centralclass.edu.rbac.presentation.addPermissionGroup

import bb.centralclass.edu.rbac.domain.model.Permission
import bb.centralclass.edu.rbac.domain.model.PermissionItem

sealed class AddPermissionGroupEvent {

    data object LoadData : AddPermissionGroupEvent()

    data class UpdatePermissionGroupId(val id: String) : AddPermissionGroupEvent()

    data class UpdatePermissionGroupName(val name: String) : AddPermissionGroupEvent()

    data class UpdatePermissionEnabled(val permission: Permission) : AddPermissionGroupEvent()

    data class UpdateHasAllPermission(val permission: Permission) : AddPermissionGroupEvent()

    data class UpdateCheckPermissionItem(
        val permission: Permission,
        val permissionItem: PermissionItem
    ) : AddPermissionGroupEvent()

    data object Submit : AddPermissionGroupEvent()

    data object ShowGroupDeleteConfirmationSheet : AddPermissionGroupEvent()

    data object HideGroupDeleteConfirmationSheet : AddPermissionGroupEvent()

    data object DeleteGroup : AddPermissionGroupEvent()
}
