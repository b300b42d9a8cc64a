/*
 * Renders the complaint list screen from a Hilt-provided view model whose state flow is collected
 * and passed to a stateless content composable. ApiScaffold receives the loading flag, an empty
 * flag and any load error, along with slots for the list, the empty placeholder and a bottom
 * button. Navigation to the detail and add screens goes straight through the shared AppNavigator
 * object, not through onEvent.
 */
package bb.centralclass.edu.complain.presentation.complainList

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.complain.presentation.components.ComponentListItemComponent
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.ListItemDivider
import bb.centralclass.edu.core.presentation.components.misc.ShowEmpty
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.destinations.AddComplainScreenDestination
import bb.centralclass.edu.destinations.ComplainDetailScreenDestination
import bb.centralclass.edu.navigation.AppNavigator

@Composable
fun ComplainListScreen(
    model: ComplainListViewModel = hiltViewModel()
) {
    // collectAsState recomposes this call on each emission, and keeping the content composable
    // free of the view model lets it be driven by any ComplainListState.
    ComplainListScreenContent(
        state = model.uiState.collectAsState().value,
        onEvent = model::onEvent
    )
}


@Composable
fun ComplainListScreenContent(
    state: ComplainListState,
    onEvent: (ComplainListEvent) -> Unit
) {
    ApiScaffold(
        isLoading = state.isLoading,
        showEmpty = state.complains.isEmpty(),
        error = state.loadingError,
        bottom = {
            AddComplainButton()
        },
        emptyContent = {
            ShowEmpty(
                title = "You have not submitted any requests to the admin",
                description = "Begin organizing your academic schedule, it's important to add classes that align with your goals.",
                content = {
                    AddComplainButton()
                }
            )
        },
        content = {
            LazyColumn {
                // The index is needed only for the divider check below: with three complains,
                // indexes 0 and 1 get a divider and index 2, the lastIndex, does not.
                itemsIndexed(state.complains) { index, complain ->
                    ComponentListItemComponent(
                        complain = complain,
                        onClick = {
                            AppNavigator.navigateTo(
                                ComplainDetailScreenDestination.invoke(complain.id)
                            )
                        }
                    )
                    // Divider between items, not after the last one
                    if (index < state.complains.lastIndex) {
                        ListItemDivider()
                    }
                }
            }
        }
    )
}

/**
 * Used in both the bottom slot and the empty placeholder, so the same button reaches the add
 * screen whether or not complains exist.
 */
@Composable
fun AddComplainButton() {
    ContainedButton(
        modifier = Modifier
            .padding(16.dp),
        onClick = {
            AppNavigator.navigateTo(AddComplainScreenDestination)
        },
        text = "Submit Report"
    )
}
