/*
 * Renders the screen for creating, viewing or editing a permission group from a single state
 * object. The entry composable gets its view model from Hilt, collects its state and, on first
 * composition, sends the optional group id and then a load request. The content composable only
 * reads the state and sends every user action back as an AddPermissionGroupEvent, so each change
 * goes through onEvent and comes back as new state. Inputs are enabled only while state.editable
 * is true, and deleting a group always passes through a confirmation sheet.
 */
package bb.centralclass.edu.rbac.presentation.addPermissionGroup

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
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
import bb.centralclass.edu.core.presentation.buttons.MultipleSelectionToggleButton
import bb.centralclass.edu.core.presentation.components.Information
import bb.centralclass.edu.core.presentation.components.icons.DeleteIconButton
import bb.centralclass.edu.core.presentation.components.input.CheckboxListItem
import bb.centralclass.edu.core.presentation.components.input.TextInput
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.ButtonTheme
import bb.centralclass.edu.core.presentation.components.misc.CustomDivider
import bb.centralclass.edu.core.presentation.components.misc.CustomDividerSize
import bb.centralclass.edu.core.presentation.components.misc.CustomDividerStyle
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.core.presentation.components.sheets.modal.ConfirmationModalSheet
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.navigation.AppNavigator

@Composable
fun AddPermissionGroupScreen(
    groupId : String?, viewModel: AddPermissionGroupViewModel = hiltViewModel()
) {

    // collectAsState recomposes the screen each time the view model emits a new state value.
    val state by viewModel.state.collectAsState()

    // Keyed on Unit, this block runs once when the screen enters composition, and recompositions
    // do not restart it. The id event is sent before LoadData, so it is already queued ahead of
    // the load request.
    LaunchedEffect(Unit) {
        // With a null id no UpdatePermissionGroupId event is sent, and only LoadData goes out.
        if (groupId != null) {
            viewModel.onEvent(AddPermissionGroupEvent.UpdatePermissionGroupId(groupId))
        }
        viewModel.onEvent(AddPermissionGroupEvent.LoadData)
    }

    // Passing the onEvent method reference keeps the content composable free of the view model. It
    // only reads state and emits events.
    AddPermissionGroupScreenContent(
        state = state,
        onEvent = viewModel::onEvent
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AddPermissionGroupScreenContent(
    state: AddPermissionGroupState, onEvent: (AddPermissionGroupEvent) -> Unit
) {

    // The confirm button of the delete sheet uses the error button theme.
    val theme = ButtonTheme.Error


    // The sheet is shown and hidden only through state.showGroupDeleteConfirmationSheet.
    // Dismissing it, cancelling and confirming all send the hide event. Confirming then also sends
    // DeleteGroup, which goes out after the hide event.
    ConfirmationModalSheet(
        isVisible = state.showGroupDeleteConfirmationSheet,
        title = "Delete Permission Group",
        message = "Are you sure you want to continue",
        confirmLabel = "Delete",
        cancelLabel = "Cancel",
        confirmButtonTheme = theme,
        onVisibilityChange = {
            onEvent(AddPermissionGroupEvent.HideGroupDeleteConfirmationSheet)
        },
        onCancel = {
            onEvent(AddPermissionGroupEvent.HideGroupDeleteConfirmationSheet)
        },
        onConfirm = {
            onEvent(AddPermissionGroupEvent.HideGroupDeleteConfirmationSheet)
            onEvent(AddPermissionGroupEvent.DeleteGroup)
        })

    // The scaffold gets the loading flag and loading error by position, and the parameter of its
    // content lambda is discarded. When the group is editable, the bottom slot shows Submit, which
    // is enabled only while state.canSubmit is true. In View mode it shows a note that the group
    // can't be edited. In any other non-editable case it shows nothing.
    ApiScaffold(
        state.isLoading, false, state.loadingError,

        topBar = {
            NavTopBar(
                title = state.mode.title,
                onNavigate = AppNavigator::navigateUp
            ) {
                // The delete icon is shown only in Edit mode, and it opens the confirmation sheet
                // rather than deleting right away.
                if (state.mode == AddPermissionGroupMode.Edit) {
                    DeleteIconButton(
                        onClick = {
                            onEvent(AddPermissionGroupEvent.ShowGroupDeleteConfirmationSheet)
                        }
                    )
                }
            }
        },

        bottom = {
            if (state.editable)
                ContainedButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp), onClick = {
                    onEvent(AddPermissionGroupEvent.Submit)
                }, text = "Submit", enabled = state.canSubmit
                )
            else if (state.mode == AddPermissionGroupMode.View)
                Information(
                    "This is system created permission group can't be edited"
                )
        }) { _ ->
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            // When the group is not editable, the name field is both disabled and read-only, so it
            // shows the name but can't change it.
            TextInput(
                value = state.permissionGroupName,
                onValueChange = { onEvent(AddPermissionGroupEvent.UpdatePermissionGroupName(it)) },
                modifier = Modifier.fillMaxWidth(),
                enabled = state.editable,
                readOnly = !state.editable,
                label = "Permission Group Name*",
                placeholder = "Enter Permission Group Name",
            )
            Text(
                text = "Select Access To",
                color = CustomTheme.customColors.textColor.value,
                modifier = Modifier.padding(bottom = 16.dp),
                style = MaterialTheme.typography.bodySmall
            )

            // Each module gets a checkbox that sends UpdatePermissionEnabled with the whole
            // module. When the module has no description, its subtitle falls back to "created by
            // user".
            state.permissions.forEach { module ->

                CheckboxListItem(
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    checked = module.enabled,
                    onCheckChange = { onEvent(AddPermissionGroupEvent.UpdatePermissionEnabled(module)) },
                    title = module.name,
                    enabled = state.editable,
                    subtitle = module.description ?: "created by user"
                )

                // The permission toggles of a module appear, with an animation, only while that
                // module is enabled. Unchecking the module hides them without changing their own
                // values here.
                AnimatedVisibility(module.enabled) {
                    FlowRow(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // The All toggle shows module.hasAllPermissions as stored in state and
                        // does not compute it from the items. A click only sends
                        // UpdateHasAllPermission with the module.
                        MultipleSelectionToggleButton(
                            text = "All",
                            selected = module.hasAllPermissions,
                            enabled = state.editable,
                            onClick = {
                                onEvent(
                                    AddPermissionGroupEvent.UpdateHasAllPermission(module)
                                )
                            })
                        // Each permission toggle sends an event that carries both its module and
                        // the item.
                        module.permissionItems.forEach { permissionItem ->
                            MultipleSelectionToggleButton(
                                permissionItem.name,
                                selected = permissionItem.hasPermission,
                                enabled = state.editable,
                                onClick = {
                                    onEvent(
                                        AddPermissionGroupEvent.UpdateCheckPermissionItem(
                                            module, permissionItem
                                        )
                                    )
                                })
                        }
                    }
                }
                // A dashed hairline divider follows every module, including the last one.
                CustomDivider(
                    size = CustomDividerSize.HAIRLINE,
                    verticalPadding = 8f,
                    style = CustomDividerStyle.DASHED
                )

            }
        }
    }
}
