package bb.centralclass.edu.rbac.presentation.permissionGroupList

/**
 * Events for the permission group list screen; LoadData, a singleton data object, is the only one
 * declared.
 */
sealed class PermissionGroupListEvent {
    data object LoadData : PermissionGroupListEvent()
}
