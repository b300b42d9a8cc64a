/*
 * Shows one ptm record from PtmDetailViewModel, with edit and delete actions in the top bar and a
 * delete confirmation sheet. PtmDetailScreen connects the view model's state flow and event
 * handler to PtmDetailScreenContent. PtmDetailScreenContent holds no state of its own: it reads
 * PtmDetailState and reports each user action as a PtmDetailEvent. Navigation goes through the
 * AppNavigator object rather than a passed-in controller.
 */
package bb.centralclass.edu.ptm.presentation.ptmDetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffoldResource
import bb.centralclass.edu.core.presentation.components.misc.ButtonTheme
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.core.presentation.components.sheets.modal.ConfirmationModalSheet
import bb.centralclass.edu.destinations.AddPtmScreenDestination
import bb.centralclass.edu.navigation.AppNavigator
import bb.centralclass.edu.ptm.domain.model.PtmDetail

@Composable
fun PtmDetailScreen(
    ptmId: String,
    viewModel: PtmDetailViewModel = hiltViewModel()
) {
    // collectAsState recomposes the screen each time the view model emits a new state.
    val uiState by viewModel.uiState.collectAsState()

    // Keyed on Unit, so this runs once when the screen enters composition and does not run again
    // if ptmId changes while the screen stays composed. The id is sent before the load request.
    LaunchedEffect(Unit) {
        viewModel.onEvent(PtmDetailEvent.SetPtmId(ptmId))
        viewModel.onEvent(PtmDetailEvent.LoadData)
    }
    PtmDetailScreenContent(state = uiState, onEvent = viewModel::onEvent)
}

@Composable
fun PtmDetailScreenContent(
    state: PtmDetailState,
    onEvent: (PtmDetailEvent) -> Unit
) {
    // The sheet is always composed, and state.showDeleteDialog decides whether it is shown.
    // Confirming hides it and then asks for deletion. Cancelling or dismissing only hides it.
    ConfirmationModalSheet(
        isVisible = state.showDeleteDialog,
        title = "Delete Meeting",
        message = "Are you sure you want to continue, it cannot be undone",
        confirmLabel = "Delete",
        cancelLabel = "Cancel",
        confirmButtonTheme = ButtonTheme.Error,
        onConfirm = {
            onEvent(PtmDetailEvent.HideDeleteConfirmationDialog)
            onEvent(PtmDetailEvent.DeletePtm)
        },
        onCancel = {
            onEvent(PtmDetailEvent.HideDeleteConfirmationDialog)
        },
        onVisibilityChange = {
            onEvent(PtmDetailEvent.HideDeleteConfirmationDialog)
        }
    )
    // ApiScaffoldResource picks what to draw from state.detail. The trailing lambda casts its
    // value to PtmDetail, so it throws ClassCastException if the resource holds any other type.
    ApiScaffoldResource(
        resource = state.detail,
        topBar = {
            NavTopBar(
                title = "",
                actions = {
                    if (state.detail.isSuccess) {
                        val detail = state.detail.data!!
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The edit route is built from state.id, not from an id read out of
                            // the loaded detail.
                            IconButton(
                                onClick = {
                                    AppNavigator.navigateTo(AddPtmScreenDestination.buildRoute(state.id))
                                }
                            ) {
                                Icon(imageVector = Icons.Default.Edit, contentDescription = null)
                            }
                            // Tapping delete only opens the confirmation sheet. Deletion is sent
                            // from the sheet's onConfirm.
                            IconButton(
                                onClick = {
                                    onEvent(PtmDetailEvent.ShowDeleteConfirmationDialog)
                                }
                            ) {
                                Icon(imageVector = Icons.Default.Delete, contentDescription = null)
                            }
                        }
                    }

                },
                onNavigate = {
                    AppNavigator.navigateUp()
                }
            )
        },
        emptyContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // This is the only control inside emptyContent, and it sends
                // SendMessageNotification with no arguments.
                ContainedButton(
                    modifier = Modifier.fillMaxWidth(),
                    onClick = {
                        onEvent(PtmDetailEvent.SendMessageNotification)
                    },
                    text = "Send Meeting Notifications"
                )
            }
        }
    ) { detail ->
        PtmDetailScreenComposables.detailScreenComposable(detail as PtmDetail)
    }
}
