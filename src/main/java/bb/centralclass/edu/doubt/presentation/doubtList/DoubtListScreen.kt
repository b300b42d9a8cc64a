/*
 * Renders the doubt list screen. DoubtListScreen reads the view model's StateFlow and passes it,
 * along with the view model's event handler, to DoubtListScreenContent. DoubtListScreenContent
 * builds a lazy list inside ApiScaffold, using the loading, empty and error fields of the state.
 */
package bb.centralclass.edu.doubt.presentation.doubtList

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.ListItemDivider
import bb.centralclass.edu.destinations.DoubtDetailScreenDestination
import bb.centralclass.edu.doubt.presentation.components.DoubtListItemComponent
import bb.centralclass.edu.navigation.AppNavigator
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun DoubtListScreen(
    model: DoubtListViewModel = hiltViewModel(),
) {
    // Keeping the content stateless lets it render any DoubtListState it is given. collectAsState
    // triggers a recomposition each time the flow emits.
    DoubtListScreenContent(
        state = model.state.collectAsState().value,
        onEvent = model::onEvent
    )
}

@Composable
fun DoubtListScreenContent(
    state: DoubtListState,
    onEvent: (DoubtListEvent) -> Unit,
) {
    ApiScaffold(
        isLoading = state.isLoading,
        showEmpty = state.doubts.isEmpty(),
        error = state.error,
        topBar = ComposableSingletonsDoubtListScreenKt.lambda1,
        bottom = ComposableSingletonsDoubtListScreenKt.lambda3,
        emptyContent = ComposableSingletonsDoubtListScreenKt.lambda5,
    ) {
        LazyColumn {
            itemsIndexed(state.doubts) { index, doubt ->
                DoubtListItemComponent(doubt) {
                    // Tapping a row opens the detail destination, passing only the doubt's id.
                    AppNavigator.navigateTo(DoubtDetailScreenDestination(doubtId = doubt.id))
                }
                // Dividers go only between rows. With three doubts, indices 0 and 1 get a divider
                // and index 2, which is lastIndex, does not.
                if (index < state.doubts.lastIndex) {
                    ListItemDivider()
                }
            }
        }
    }
}
