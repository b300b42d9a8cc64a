/*
 * Events the add-role screen sends: loading data, editing the role id and name, selecting
 * permission groups, submitting, and deleting.
 */
package bb.centralclass.edu.rbac.presentation.addRole

import bb.centralclass.edu.rbac.domain.model.PermissionGroup

sealed class AddRoleEvent {
    data object LoadData : AddRoleEvent()
    data class UpdateRoleId(val roleId: String) : AddRoleEvent()
    data class UpdateRoleName(val roleName: String) : AddRoleEvent()
    data class UpdatePermissionGroupSelection(val permissionGroup: PermissionGroup) : AddRoleEvent()
    data object Submit : AddRoleEvent()
    /**
     * Deletion has show and hide events for its confirmation sheet, separate from Delete.
     */
    data object ShowDeleteConfirmationSheet : AddRoleEvent()
    data object HideDeleteConfirmationSheet : AddRoleEvent()
    data object Delete : AddRoleEvent()

}
