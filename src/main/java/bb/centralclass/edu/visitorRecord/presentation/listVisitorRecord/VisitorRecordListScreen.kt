package bb.centralclass.edu.visitorRecord.presentation.listVisitorRecord

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import org.koin.androidx.compose.koinViewModel

import bb.centralclass.edu.core.presentation.components.misc.ApiScaffoldResource
import bb.centralclass.edu.core.presentation.components.misc.AppTopBar
import bb.centralclass.edu.core.presentation.components.misc.EmptyState

/**
 * The Koin-provided view model is kept out of the content composable, so that composable can be
 * driven by a plain state and callback.
 */
@Composable
fun VisitorRecordListScreen(
    viewModel: VisitorRecordListViewModel = koinViewModel(),
) {
    // Recomposes whenever the view model publishes a new state.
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

    ApiScaffoldResource(
        topBar = {
            AppTopBar(
                title = "Visitor List"
            )
        },
        fab = {
        },
        emptyState = {
            EmptyState(title = "No VisitorRecord Available")
        },
        resource = state.data,
        list = { data ->
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
            ) {

            }
        }
    )
}
