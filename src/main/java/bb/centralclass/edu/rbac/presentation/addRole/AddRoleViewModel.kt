/*
 * Drives a screen that creates, edits, views or deletes a role, keeping all screen data in one
 * state flow that the UI reads through uiState. Each user action arrives as an AddRoleEvent
 * through onEvent. Network work runs in viewModelScope coroutines, while plain field edits change
 * the state at once. Permission groups reach the state through a long-running collection of the
 * repository's flow, and LoadData only triggers the fetch. UpdateRoleId sets the id and reruns
 * LoadData, which picks AddNew, Edit or View mode from that id and the loaded role.
 */
package bb.centralclass.edu.rbac.presentation.addRole

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.errorMessage
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.navigation.AppNavigator
import bb.centralclass.edu.rbac.data.model.AddRoleDto
import bb.centralclass.edu.rbac.data.repository.PermissionGroupRepository
import bb.centralclass.edu.rbac.data.repository.RolesRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddRoleViewModel(
    private val rolesRepository: RolesRepository,
    private val permissionGroupRepository: PermissionGroupRepository,
    private val toastService: ToastService
) : ViewModel() {

    /**
     * Private mutable state; the UI only sees the read-only view below, so all changes go through
     * onEvent.
     */
    private val _state = MutableStateFlow(AddRoleState())

    val uiState = _state.asStateFlow()

    init {
        // Runs before any UpdateRoleId event; UpdateRoleId loads the data again, so the mode
        // follows the role id it sets.
        onEvent(AddRoleEvent.LoadData)

        // ⚡ Collect PermissionGroup Repository Flow
        viewModelScope.launch {
            // Runs for the view model's lifetime, so groups fetched by any later LoadData also
            // land here. A resource whose data is null sets the list to empty rather than keeping
            // the old groups.
            permissionGroupRepository.resourceFlow.collectLatest { resource ->
                _state.update {
                    it.copy(permissionGroups = resource.data ?: emptyList())

                }
            }
        }
    }

    fun onEvent(event: AddRoleEvent) {
        when (event) {
            // For a null roleId the mode becomes AddNew. With an id and a successful detail
            // response, mode is View when isSystemCreated is true and Edit when it is false.
            AddRoleEvent.LoadData -> {
                viewModelScope.launch {
                    _state.update {
                        it.copy(isLoading = true)
                    }
                    // ✅ Always fetch permission groups
                    permissionGroupRepository.fetchPermissionGroups()

                    // ✅ If editing an existing role, fetch role details
                    val roleId = _state.value.roleId
                    if (roleId == null) {
                        _state.update {
                            it.copy(mode = AddRoleMode.AddNew)
                        }
                    } else {
                        val roleDetailResult = rolesRepository.getRoleDetail(roleId)

                        if (roleDetailResult is ApiResponse.Success) {
                            // Fills the name and preselects the ids of the permissions the role
                            // already has, so the toggles start from the saved role.
                            roleDetailResult.body.data.let { roleDetails ->


                                // Combine existing mutation with new global loading state
                                val mode = if (roleDetails.isSystemCreated) AddRoleMode.View else AddRoleMode.Edit
                                _state.update {
                                    uiState.value.copy(
                                        isLoading = false,
                                        roleName = roleDetails.name,
                                        selectedPermissionGroups = roleDetails.permissions.map { it.id },
                                        mode = mode
                                    )
                                }
                            }
                        }

                        // On error the mode is left as it was and the message goes to loadingError
                        // for the UI to show.
                        if (roleDetailResult is ApiResponse.Error) {
                            _state.update {
                                it.copy(loadingError = roleDetailResult.errorMessage())
                            }
                        }
                    }
                    // Clears the loading flag on every path, including AddNew and failed loads.
                    _state.update {
                        it.copy(isLoading = false)
                    }
                }
            }

            AddRoleEvent.Submit -> {
                viewModelScope.launch {

                    // Ignores a Submit that arrives while an earlier one is still marked as
                    // submitting.
                    if (_state.value.submitting) {
                        return@launch
                    }

                    _state.update {
                        it.copy(submitting = true)
                    }

                    val state = _state.value
                    val addRoleDto = AddRoleDto(name = state.roleName, permissions = state.selectedPermissionGroups)

                    // The same call serves both modes; roleId is passed as it stands, which is
                    // null in AddNew mode.
                    val result = rolesRepository.updateRole(state.roleId, addRoleDto)
                    if (result is ApiResponse.Success) {
                        toastService.showText(result.body.msg)
                        // The screen is left only on success; after an error the user keeps the
                        // entered name and selection.
                        AppNavigator.navigateUp()
                    }
                    if (result is ApiResponse.Error) {
                        toastService.showError(result)
                    }

                    // Reset after either outcome so the user can submit again.
                    _state.update {
                        it.copy(submitting = false)
                    }
                }
            }

            is AddRoleEvent.UpdatePermissionGroupSelection -> {
                val permissionGroupId = event.permissionGroup.id

                // Toggles one id, for example selection [1, 2] with group 2 gives [1], and with
                // group 3 gives [1, 2, 3]. The filter drops every copy of the id.
                val updatedSelection = uiState.value.selectedPermissionGroups.let { ids ->
                    if (ids.contains(permissionGroupId)) ids.filter { it != permissionGroupId }  // Remove if selected
                    else ids + permissionGroupId  // Add if not selected
                }

                _state.update {
                    it.copy(selectedPermissionGroups = updatedSelection)
                }
            }

            is AddRoleEvent.UpdateRoleName ->
                _state.update {
                    it.copy(roleName = event.roleName)
                }

            is AddRoleEvent.UpdateRoleId -> {
                _state.update {
                    it.copy(roleId = event.roleId)
                }
                // Reloads so the mode, name and selection follow the new id.
                onEvent(AddRoleEvent.LoadData)
            }

            AddRoleEvent.Delete -> {
                viewModelScope.launch {
                    if (_state.value.roleDeleteInProgress) {
                        return@launch
                    }
                    // With no role id, as in AddNew mode, a delete request does nothing.
                    val roleId = _state.value.roleId ?: return@launch

                    _state.update {
                        it.copy(roleDeleteInProgress = true)
                    }

                    val result = rolesRepository.deleteRole(roleId)
                    if (result is ApiResponse.Success) {
                        toastService.showText(result.body.msg)
                        // Leaves the deleted role's screen only when the server confirms the
                        // delete.
                        AppNavigator.navigateUp()
                    }
                    if (result is ApiResponse.Error) {
                        toastService.showError(result)
                    }

                    // Cleared after success or error so the delete can be tried again.
                    _state.update {
                        it.copy(roleDeleteInProgress = false)
                    }
                }
            }


            // Only hides the confirmation sheet; deleting is a separate Delete event.
            AddRoleEvent.HideDeleteConfirmationSheet ->
                _state.update {
                    it.copy(showRoleDeleteConfirmation = false)
                }

            AddRoleEvent.ShowDeleteConfirmationSheet ->
                _state.update {
                    it.copy(showRoleDeleteConfirmation = true)
                }
        }

    }
}
