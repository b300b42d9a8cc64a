/*
 * Compose screen for adding, editing or viewing a role. The outer function collects the view
 * model's state, sends the startup events once, and hands state and the event callback to a
 * stateless content function. That function draws a delete confirmation sheet, a scaffold with top
 * bar and bottom action, a role name field and one selectable row per permission group. Every user
 * action goes back as an AddRoleEvent rather than changing state here.
 */
package bb.centralclass.edu.rbac.presentation.addRole

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.core.presentation.components.Information
import bb.centralclass.edu.core.presentation.components.icons.DeleteIconButton
import bb.centralclass.edu.core.presentation.components.input.TextInput
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.ButtonTheme
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.core.presentation.components.sheets.modal.ConfirmationModalSheet
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.navigation.AppNavigator
import bb.centralclass.edu.rbac.presentation.components.PermissionGroupSelectionItem

/**
 * A null roleId skips the id event, so only LoadData is sent.
 */
@Composable
fun AddRoleScreen(
    roleId: String?,
    viewModel: AddRoleViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()

    // Keyed on Unit, so it runs once when the screen enters composition and does not rerun on
    // recomposition or when roleId changes later.
    LaunchedEffect(Unit) {
        if (roleId != null) {
            viewModel.onEvent(AddRoleEvent.UpdateRoleId(roleId))
        }
        // Sent after UpdateRoleId so the id is already set when the load is requested.
        viewModel.onEvent(AddRoleEvent.LoadData)
    }

    AddRoleScreenContent(
        state = uiState,
        onEvent = viewModel::onEvent
    )
}

/**
 * Holds no state of its own and renders only from the state passed in, so it can be driven with
 * any AddRoleState.
 */
@Composable
fun AddRoleScreenContent(
    state: AddRoleState,
    onEvent: (AddRoleEvent) -> Unit,
) {

    // Visibility comes only from state.showRoleDeleteConfirmation. Confirming sends
    // HideDeleteConfirmationSheet before Delete, so the sheet closes first; dismissing or
    // cancelling sends only the hide event.
    ConfirmationModalSheet(
        isVisible = state.showRoleDeleteConfirmation,
        title = "Delete Role",
        message = "Are you sure you want to continue",
        onVisibilityChange = { onEvent(AddRoleEvent.HideDeleteConfirmationSheet) },
        cancelLabel = "Cancel",
        onCancel = { onEvent(AddRoleEvent.HideDeleteConfirmationSheet) },
        confirmLabel = "Delete",
        confirmButtonTheme = ButtonTheme.Error,
        onConfirm = {
            onEvent(AddRoleEvent.HideDeleteConfirmationSheet)
            onEvent(AddRoleEvent.Delete)
        }
    )

    ApiScaffold(
        isLoading = state.isLoading,
        message = state.loadingError,
        topBar = {
            NavTopBar(
                title = state.mode.title,
                onNavigate = { AppNavigator.navigateUp() },
                actions = {
                    if (state.mode == AddRoleMode.Edit) {
                        // The delete action is shown only in Edit mode.
                        DeleteIconButton(onClick = { onEvent(AddRoleEvent.ShowDeleteConfirmationSheet) })
                    }
                },
            )
        },
        bottom = {
            if (state.modeEditable) {
                // Shown whenever modeEditable is true, and enabled only when canSubmit is true.
                ContainedButton(
                    text = "Submit",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    enabled = state.canSubmit,
                    onClick = { onEvent(AddRoleEvent.Submit) }
                )
            } else if (state.mode == AddRoleMode.View) {
                // Reached only when the mode is not editable and is View; any other non-editable
                // mode leaves the bottom area empty.
                Information(text = "This is system created role can't be edited")
            }
        }
    ) {
        // Scrolls vertically so a long list of permission groups stays reachable above the bottom
        // bar.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                // When modeEditable is false the field is both disabled and read-only, so the name
                // cannot be changed.
                TextInput(
                    modifier = Modifier.fillMaxWidth(),
                    label = "Role Name*",
                    enabled = state.modeEditable,
                    readOnly = !state.modeEditable,
                    value = state.roleName,
                    onValueChange = { onEvent(AddRoleEvent.UpdateRoleName(it)) },
                    placeholder = "Enter Role Name"
                )

                Text(
                    modifier = Modifier.padding(bottom = 8.dp),
                    text = "Select Permissions",
                    color = CustomTheme.customColors.textColor.value,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            // A group shows as selected when its id is in selectedPermissionGroups. A click sends
            // the whole group, not just its id, and rows stop reacting once modeEditable is false.
            state.permissionGroups.forEach { group ->
                PermissionGroupSelectionItem(
                    permissionGroup = group,
                    enabled = state.modeEditable,
                    selected = state.selectedPermissionGroups.contains(group.id),
                    onClick = {
                        onEvent(AddRoleEvent.UpdatePermissionGroupSelection(group))
                    }
                )
            }
        }
    }
}
