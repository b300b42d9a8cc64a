/*
 * Holds the permission group form's UI state, with editability and submit availability derived
 * from it.
 */
package bb.centralclass.edu.rbac.presentation.addPermissionGroup

import bb.centralclass.edu.rbac.domain.model.Permission

data class AddPermissionGroupState(
    val isLoading: Boolean = false,
    val loadingError: String? = null,
    val permissionGroupName: String = "",
    val permissions: List<Permission> = emptyList(),
    val submitting: Boolean = false,
    val permissionGroupId: String? = null,
    val showGroupDeleteConfirmationSheet: Boolean = false,
    val mode: AddPermissionGroupMode = AddPermissionGroupMode.None
) {
    /**
     * Computed at construction, so each copy() recomputes it from the new mode.
     */
    val editable = mode.editable

    /**
     * True only for a non-empty name with no submit running; blank name "" gives false.
     */
    val canSubmit = permissionGroupName.isNotEmpty() && !submitting
}
