/*
 * Immutable state of the add-role screen, holding loading, submit and delete flags, form fields
 * and mode.
 */
package bb.centralclass.edu.rbac.presentation.addRole

import bb.centralclass.edu.rbac.domain.model.PermissionGroup

data class AddRoleState(
    val isLoading: Boolean = false,
    val submitting: Boolean = false,
    val loadingError: String? = null,
    val roleName: String = "",
    val permissionGroups: List<PermissionGroup> = emptyList(),
    val selectedPermissionGroups: List<String> = emptyList(),
    val roleId: String? = null,
    val mode: AddRoleMode = AddRoleMode.None,
    val showRoleDeleteConfirmation: Boolean = false,
    val roleDeleteInProgress: Boolean = false,

) {
    /**
     * Derived from mode when the state is built, so each copy with a new mode recomputes it.
     */
    val modeEditable: Boolean = mode.editable
    /**
     * True only with a non-empty name and no submit in progress, e.g. roleName "Admin" with
     * submitting false gives true.
     */
    val canSubmit: Boolean = roleName.isNotEmpty().and(!submitting)
}
