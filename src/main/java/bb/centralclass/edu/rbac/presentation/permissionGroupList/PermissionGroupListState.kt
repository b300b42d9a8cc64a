package bb.centralclass.edu.rbac.presentation.permissionGroupList

import bb.centralclass.edu.core.data.api.Resource

/**
 * Holds Resource.initial() until the repository's flow emits.
 */
data class PermissionGroupListState(
    val permissionGroups: Resource = Resource.initial()
)
