/*
 * Holds the permission group list as a Resource, which starts as loading until the view model
 * replaces it.
 */
package bb.centralclass.edu.rbac.presentation.permissionGroupList

import bb.centralclass.edu.core.data.api.Resource
import bb.centralclass.edu.rbac.domain.model.PermissionGroup

data class PermissionGroupListState(
    val permissionGroups: Resource<List<PermissionGroup>> = Resource.loading()
)
