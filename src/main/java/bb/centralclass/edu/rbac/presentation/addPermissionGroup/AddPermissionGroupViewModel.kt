/*
 * Holds the state of a screen for creating, editing or viewing a permission group, and turns UI
 * events into state changes and repository calls. The permission catalogue arrives through the
 * repository's resourceFlow, which init collects. LoadData fetches an existing group's details and
 * overlays its flags onto that catalogue by slug. Toggle events rebuild the permissions list
 * immutably and publish it through mutableState, which the screen reads as the read-only state.
 * Submit and DeleteGroup call the repository, toast the outcome and navigate up on success.
 * UpdatePermissionGroupId must be sent before LoadData for an existing group to be loaded.
 */
package bb.centralclass.edu.rbac.presentation.addPermissionGroup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bb.centralclass.edu.core.data.api.ApiResponse
import bb.centralclass.edu.core.data.api.errorMessage
import bb.centralclass.edu.core.utils.ToastService
import bb.centralclass.edu.navigation.AppNavigator
import bb.centralclass.edu.rbac.data.model.AddPermissionGroupDto
import bb.centralclass.edu.rbac.data.repository.PermissionGroupRepository
import bb.centralclass.edu.rbac.data.repository.PermissionRepository
import bb.centralclass.edu.rbac.domain.model.Permission
import bb.centralclass.edu.rbac.domain.model.PermissionItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddPermissionGroupViewModel(
    private val permissionRepository: PermissionRepository,
    private val permissionGroupRepository: PermissionGroupRepository,
    private val toastService: ToastService
) : ViewModel() {

    /**
     * The only writable state. Every handler replaces it with a copied state object rather than
     * changing lists in place.
     */
    private val mutableState = MutableStateFlow(AddPermissionGroupState())
    val state = mutableState.asStateFlow()

    init {
        // Each emission replaces the permissions list wholesale, with null data becoming an empty
        // list. A catalogue emission that arrives after LoadData's merge overwrites the merged
        // flags with the repository's values.
        viewModelScope.launch {
            permissionRepository.resourceFlow.collectLatest { resource ->
                mutableState.update { it.copy(permissions = resource.data.orEmpty()) }
            }
        }
    }

    fun onEvent(event: AddPermissionGroupEvent) {
        when (event) {
            is AddPermissionGroupEvent.LoadData -> {
                viewModelScope.launch {
                    mutableState.update { it.copy(isLoading = true) }
                    // The id is read once, after isLoading is set, so UpdatePermissionGroupId must
                    // have stored it before this event. A null id means a new group.
                    val permissionGroupId = mutableState.value.permissionGroupId
                    // The return value is not used. The screen's permissions come only from the
                    // resourceFlow collected in init.
                    permissionRepository.fetchPermissions()

                    if (permissionGroupId == null) {
                        mutableState.update { it.copy(mode = AddPermissionGroupMode.AddNew) }
                    } else {
                        // On Error only loadingError is set and mode stays unchanged. isLoading is
                        // still cleared further down.
                        when (val response =
                            permissionGroupRepository.getPermissionGroupDetail(permissionGroupId)) {
                            is ApiResponse.Error -> mutableState.update { it.copy(loadingError = response.errorMessage()) }
                            is ApiResponse.Success -> mutableState.update {
                                // The catalogue already held in state is the base of the merge.
                                // Permissions absent from the catalogue are dropped, and an empty
                                // catalogue yields an empty list.
                                val oldState = state.value
                                val permissionGroup = response.body.data
                                // System-created groups open in View mode and all others in Edit
                                // mode.
                                val newMode = if (permissionGroup.isSystemCreated)
                                    AddPermissionGroupMode.View else AddPermissionGroupMode.Edit

                                // Converts the response's permissions into domain objects so they
                                // can be compared by slug with the catalogue entries.
                                val permissions = permissionGroup.permissions.map {
                                    Permission(
                                        name = it.name,
                                        enabled = it.enabled,
                                        hasAllPermissions = it.hasAllPermissions,
                                        description = it.description,
                                        slug = it.slug,
                                        permissionItems = it.permissionItems.map { permissionItem ->
                                            PermissionItem(
                                                name = permissionItem.name,
                                                hasPermission = permissionItem.hasPermission,
                                                slug = permissionItem.slug,
                                            )
                                        }
                                    )
                                }

                                // Merge fetched data with oldState.permissions
                                val mergedPermissions = oldState.permissions.map { currentPermission ->
                                    val matchingPermission =
                                        permissions.find { it.slug == currentPermission.slug }
                                    // Example: the catalogue holds slugs a and b, and the group
                                    // returns only a with enabled true. Entry a takes enabled,
                                    // hasAllPermissions and item flags matched by slug, while b
                                    // keeps its catalogue values. Name and description always stay
                                    // as in the catalogue.
                                    if (matchingPermission != null) {
                                        currentPermission.copy(
                                            enabled = matchingPermission.enabled,
                                            hasAllPermissions = matchingPermission.hasAllPermissions,
                                            permissionItems = currentPermission.permissionItems.map { currentItem ->
                                                val matchingItem =
                                                    matchingPermission.permissionItems.find { it.slug == currentItem.slug }
                                                // Items are matched by slug too. An item the group
                                                // lacks keeps its catalogue hasPermission.
                                                if (matchingItem != null) {
                                                    currentItem.copy(hasPermission = matchingItem.hasPermission)
                                                } else {
                                                    currentItem
                                                }
                                            }
                                        )
                                    } else {
                                        currentPermission
                                    }
                                }

                                // Only permissions, name and mode change. loadingError and every
                                // other field carry over from the earlier state.
                                oldState.copy(
                                    permissions = mergedPermissions,
                                    permissionGroupName = permissionGroup.name,
                                    mode = newMode
                                )
                            }
                        }
                    }

                    // Runs after the new-group path and after both response branches, so loading
                    // ends whether the detail request succeeds or fails.
                    mutableState.update { it.copy(isLoading = false) }
                }
            }

            AddPermissionGroupEvent.Submit -> {
                viewModelScope.launch {
                    // A Submit arriving while one is in flight returns without sending a second
                    // request.
                    if (mutableState.value.submitting) return@launch
                    mutableState.update { it.copy(submitting = true) }
                    // The id is null unless UpdatePermissionGroupId set one. It is passed together
                    // with the dto to addPermissionGroup.
                    val id = mutableState.value.permissionGroupId
                    val dto = mutableState.value.run {
                        // Builds the request from the current state. Description is always sent as
                        // null, and every permission and item is sent, checked or not.
                        AddPermissionGroupDto(
                            description = null,
                            name = permissionGroupName,
                            permissions = permissions.map {
                                AddPermissionGroupDto.PermissionDto(
                                    enabled = it.enabled,
                                    hasAllPermissions = it.hasAllPermissions,
                                    name = it.name,
                                    permissionItems = it.permissionItems.map { permissionItem ->
                                        AddPermissionGroupDto.PermissionDto.PermissionItemDto(
                                            hasPermission = permissionItem.hasPermission,
                                            name = permissionItem.name,
                                            slug = permissionItem.slug,
                                        )
                                    },
                                    slug = it.slug,
                                )
                            }
                        )
                    }
                    when (val result = permissionGroupRepository.addPermissionGroup(id, dto)) {
                        is ApiResponse.Error -> {
                            toastService.showError(result)
                        }

                        is ApiResponse.Success -> {
                            toastService.showText(result.body.msg)
                            // Navigation happens only on success, so after an error the user stays
                            // on the form with their edits intact.
                            AppNavigator.navigateUp()
                        }
                    }
                    // Cleared after either outcome, which lets a later Submit go through.
                    mutableState.update { it.copy(submitting = false) }
                }
            }

            is AddPermissionGroupEvent.UpdateHasAllPermission -> {
                // Toggles from the flag carried in the event, not the stored one, and matches
                // permissions by name. Example: an event whose permission has hasAllPermissions
                // false sets that permission's flag to true and every item's hasPermission to
                // true.
                val permissions = state.value.permissions.map {
                    if (it.name == event.permission.name) {
                        val hasAllPermission = event.permission.hasAllPermissions
                        it.copy(
                            hasAllPermissions = !hasAllPermission,
                            permissionItems = it.permissionItems.map { p ->
                                p.copy(hasPermission = !hasAllPermission)
                            }
                        )
                    } else it
                }
                mutableState.update { it.copy(permissions = permissions) }
            }

            is AddPermissionGroupEvent.UpdatePermissionGroupName ->
                mutableState.update { it.copy(permissionGroupName = event.name) }

            is AddPermissionGroupEvent.UpdateCheckPermissionItem -> {
                val permissions = state.value.permissions.map {
                    // Permissions with another name pass through unchanged. Inside the match, only
                    // the item with the event's item name is flipped, again from the event's
                    // snapshot value.
                    if (it.name != event.permission.name) return@map it

                    val permissionItems = it.permissionItems.map { p ->
                        if (p.name != event.permissionItem.name) return@map p
                        p.copy(hasPermission = !event.permissionItem.hasPermission)
                    }

                    // hasAllPermissions is recomputed from the items. With three items of which
                    // two are checked, checking the third makes it true, and unchecking any item
                    // makes it false. A permission with no items gets true, since all on an empty
                    // list is true.
                    it.copy(
                        hasAllPermissions = permissionItems.all { p -> p.hasPermission },
                        permissionItems = permissionItems
                    )
                }
                mutableState.update { it.copy(permissions = permissions) }
            }

            is AddPermissionGroupEvent.UpdatePermissionEnabled -> {
                // Flips enabled from the event's snapshot value and matches by name. Items and
                // hasAllPermissions are left as they are.
                val permissions = state.value.permissions.map {
                    if (it.name == event.permission.name) {
                        it.copy(
                            enabled = !event.permission.enabled
                        )
                    } else it
                }
                mutableState.update { it.copy(permissions = permissions) }
            }

            is AddPermissionGroupEvent.UpdatePermissionGroupId ->
                mutableState.update { it.copy(permissionGroupId = event.id) }

            AddPermissionGroupEvent.DeleteGroup -> {
                viewModelScope.launch {
                    // The id must have been set before this event. If it is null, the non-null
                    // assertion throws inside the coroutine.
                    val id = mutableState.value.permissionGroupId!!
                    when (val result = permissionGroupRepository.deletePermissionGroup(id)) {
                        is ApiResponse.Error -> {
                            toastService.showError(result)
                        }

                        is ApiResponse.Success -> {
                            toastService.showText(result.body.msg)
                            // As with Submit, the screen is left only after a successful delete,
                            // and errors are only toasted.
                            AppNavigator.navigateUp()
                        }
                    }
                }
            }

            // These two events only change the sheet's visibility. The delete itself needs a
            // separate DeleteGroup event.
            AddPermissionGroupEvent.HideGroupDeleteConfirmationSheet ->
                mutableState.update { it.copy(showGroupDeleteConfirmationSheet = false) }

            AddPermissionGroupEvent.ShowGroupDeleteConfirmationSheet ->
                mutableState.update { it.copy(showGroupDeleteConfirmationSheet = true) }
        }
    }
}
