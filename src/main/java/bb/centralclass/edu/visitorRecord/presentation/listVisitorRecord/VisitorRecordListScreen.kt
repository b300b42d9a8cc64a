/*
 * Shows the visitor record list: the screen gets its view model from Hilt, collects its state and
 * hands it, with the event handler, to stateless content drawn through ApiScaffoldResource.
 */
package bb.centralclass.edu.visitorRecord.presentation.listVisitorRecord

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel

import bb.centralclass.edu.core.presentation.components.misc.ApiScaffoldResource
import bb.centralclass.edu.visitorRecord.domain.model.VisitorRecordListItem

@Composable
fun VisitorRecordListScreen(
    viewModel: VisitorRecordListViewModel = hiltViewModel(),
) {
    // Recomposes on each new uiState value.
    val state by viewModel.uiState.collectAsState()

    VisitorRecordListScreenContent(
        state = state,
        onEvent = viewModel::onEvent
    )
}

@Composable
fun VisitorRecordListScreenContent(
    state: VisitorRecordListState,
    onEvent: (VisitorRecordListEvent) -> Unit,
) {

    // dataContent casts the resource payload back to the list type that VisitorRecordListState
    // declares for data.
    ApiScaffoldResource(
        topBar = topBarLambda,
        showFloatingAction = true, floatingAction = addButtonLambda,
        emptyListContent = emptyStateLambda,
        resource = state.data,
        dataContent = { data ->
            @Suppress("UNCHECKED_CAST") listLambda(data as List<VisitorRecordListItem>)
        }
    )
}
