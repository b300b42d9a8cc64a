/*
 * Renders the parent-teacher meeting list. PtmListScreen gets a Hilt-provided PtmListViewModel,
 * collects its uiState and hands the current snapshot and the view model's onEvent to
 * PtmListScreenContent, which draws from those two arguments alone. The content passes state.data
 * to ApiScaffoldResource together with a top bar that navigates up, a "Schedule Meeting" floating
 * action and an empty-list view offering the same action. Each row opens the detail screen for its
 * meeting's id. All navigation goes through the AppNavigator object rather than through a
 * controller passed in as a parameter.
 */
package bb.centralclass.edu.ptm.presentation.ptmList

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffoldResource
import bb.centralclass.edu.core.presentation.components.misc.ListItemDivider
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.ShowEmpty
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.destinations.AddPtmScreenDestination
import bb.centralclass.edu.destinations.PtmDetailScreenDestination
import bb.centralclass.edu.navigation.AppNavigator
import bb.centralclass.edu.ptm.presentation.components.PtmListItemComponent
import bb.centralclass.edu.ptm.domain.model.PtmListItem
import com.ramcosta.composedestinations.annotation.Destination

/**
 * The compose-destinations annotation makes this composable a navigation target, in the same way
 * AddPtmScreenDestination and PtmDetailScreenDestination are used below.
 */
@Destination
@Composable
fun PtmListScreen(
    viewModel: PtmListViewModel = hiltViewModel()
) {
    // collectAsState re-runs this composable whenever uiState emits, so reading .value passes the
    // newest PtmListState down.
    val state = viewModel.uiState.collectAsState()
    // Keeping the content free of the view model lets it be called with any PtmListState and event
    // handler.
    PtmListScreenContent(state = state.value, onEvent = viewModel::onEvent)
}

@Composable
fun PtmListScreenContent(state: PtmListState, onEvent: (PtmListEvent) -> Unit) {
    // The scaffold receives the whole resource and the slots for its states. The trailing lambda
    // gets the resource's data and casts it to List<PtmListItem> without a type check.
    ApiScaffoldResource(
        resource = state.data,
        topBar = {
            NavTopBar(
                title = "Parents Teacher Meeting",
                onNavigate = { AppNavigator.navigateUp() }
            )
        },
        showFloatingAction = true, floatingAction = {
            ContainedButton(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                onClick = {
                    AppNavigator.navigateTo(AddPtmScreenDestination())
                },
                text = "Schedule Meeting"
            )
        },
        emptyListContent = {
            ShowEmpty(
                title = "You have not added any Parents Teacher Meetings",
                description = "This helps foster better communication between teachers and parents, ensuring that every student's needs are met effectively.",
                content = {
                    ContainedButton(
                        modifier = Modifier.fillMaxWidth().padding(16.dp),
                        onClick = {
                            AppNavigator.navigateTo(AddPtmScreenDestination())
                        },
                        text = "Schedule Meeting"
                    )
                },
            )
        },
    ) { resourceData -> @Suppress("UNCHECKED_CAST") val data = resourceData as List<PtmListItem>
        LazyColumn {
            // itemsIndexed supplies the index for the divider check. With three meetings lastIndex
            // is 2, so dividers are drawn after indexes 0 and 1 only.
            itemsIndexed(data) { index, ptmListItem ->
                PtmListItemComponent(meeting = ptmListItem) {
                    // Only the meeting id is handed to the detail destination as ptmId.
                    AppNavigator.navigateTo(PtmDetailScreenDestination(ptmId = ptmListItem.id))
                }
                // No divider after the last item
                if (index < data.lastIndex) {
                    ListItemDivider()
                }
            }
        }
    }
}
