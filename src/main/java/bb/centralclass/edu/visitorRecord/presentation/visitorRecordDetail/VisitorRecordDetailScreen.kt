/*
 * Shows one visitor record and lets the user edit or delete it. The routed entry point gets its
 * view model from Hilt, collects its state and, once composed, sends the record id followed by a
 * load request. The stateless content renders whatever resource state holds and sends every user
 * action back through onEvent. Delete runs only after the confirmation sheet, whose visibility
 * comes from state.showDeleteDialog.
 */
package bb.centralclass.edu.visitorRecord.presentation.visitorRecordDetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffoldResource
import bb.centralclass.edu.core.presentation.components.misc.ButtonTheme
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.sheets.modal.ConfirmationModalSheet
import bb.centralclass.edu.destinations.AddVisitorRecordScreenDestination
import bb.centralclass.edu.navigation.AppNavigator
import bb.centralclass.edu.visitorRecord.domain.model.VisitorDetail
import com.ramcosta.composedestinations.annotation.Destination

/**
 * Marks this composable as a navigation destination, so recordId is supplied as the route
 * argument.
 */
@Destination
@Composable
fun VisitorRecordDetailScreen(
    recordId: String,
    viewModel: VisitorRecordDetailViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()

    // Keyed on Unit, this runs once when the screen enters composition, not on each recomposition.
    // SetRecordId is sent before LoadData so the load knows which record to fetch.
    LaunchedEffect(Unit) {
        viewModel.onEvent(VisitorRecordDetailEvent.SetRecordId(recordId))
        viewModel.onEvent(VisitorRecordDetailEvent.LoadData)
    }

    // The content takes plain state and a callback rather than the view model, so it can be
    // composed with any state value.
    VisitorRecordDetailScreenContent(
        state = uiState,
        onEvent = viewModel::onEvent
    )
}

@Composable
fun VisitorRecordDetailScreenContent(
    state: VisitorRecordDetailState,
    onEvent: (VisitorRecordDetailEvent) -> Unit
) {
    // Every way out of the sheet (cancel, dismissal, confirm) sends HideDeleteConfirmationDialog,
    // so the flag in state alone decides visibility. On confirm, the sheet is hidden first, then
    // the delete is requested.
    ConfirmationModalSheet(
        isVisible = state.showDeleteDialog,
        title = "Delete Visit",
        message = "Are you sure you want to continue, it cannot be undone",
        cancelLabel = "Cancel",
        confirmLabel = "Delete",
        confirmButtonTheme = ButtonTheme.Error,
        onConfirm = {
            onEvent(VisitorRecordDetailEvent.HideDeleteConfirmationDialog)
            onEvent(VisitorRecordDetailEvent.DeleteVisit)
        },
        onCancel =  { onEvent(VisitorRecordDetailEvent.HideDeleteConfirmationDialog) },
        onVisibilityChange = { onEvent(VisitorRecordDetailEvent.HideDeleteConfirmationDialog) }
    )


    // Retry sends LoadData again, which reuses the record id set at first composition.
    ApiScaffoldResource(
        resource = state.data,
        onRetry = { onEvent(VisitorRecordDetailEvent.LoadData) },
        topBar = {
            NavTopBar(
                title = "",
                onNavigate = { AppNavigator.navigateUp() },
                actions = {
                    if (state.data.isSuccess) {
                        // Actions are only offered once the record has loaded.
                        state.data.data!!
                        Column(
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Edit opens the add-record screen with the loaded record's id, so the
                            // same form is used for editing.
                            IconButton(
                                onClick = {
                                    AppNavigator.navigateTo(
                                        AddVisitorRecordScreenDestination.createRoute(state.data.data?.id)
                                    )
                                }
                            ) {
                                Icon(Icons.Outlined.Edit, contentDescription = null)
                            }
                            // Deleting here only asks for the confirmation sheet; the delete
                            // itself is sent from the sheet's confirm action.
                            IconButton(
                                onClick = {
                                    onEvent(VisitorRecordDetailEvent.ShowDeleteConfirmationDialog)
                                }
                            ) {
                                Icon(Icons.Outlined.Delete, contentDescription = null)
                            }
                        }
                    }
                }
            )
        },
        emptyContent = emptyContent
    ) { detail ->
        visitorDetailItem(detail as VisitorDetail)
    }
}
