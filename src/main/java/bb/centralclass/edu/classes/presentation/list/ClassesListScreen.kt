/*
 * Shows the institution's classes as a searchable list and connects list actions to navigation and
 * view-model events. ClassesListScreen collects the view model's state and builds the callbacks.
 * ClassesListScreenContent renders that state without holding any of its own and reports user
 * actions only through the callbacks it receives. Search typing, retry and deletion reach the view
 * model as ClassesListEvent values, while adding, editing and opening a class go through
 * DestinationsNavigator. The search filter runs inside the composable on each recomposition.
 */
package bb.centralclass.edu.classes.presentation.list

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.classes.domain.SchoolClass
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.core.presentation.components.atom.ListViewWithOption
import bb.centralclass.edu.core.presentation.components.input.search.OutlinedSearchView
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.ShowEmpty
import bb.centralclass.edu.core.presentation.components.misc.ShowSearchNoResult
import bb.centralclass.edu.core.presentation.components.misc.FilledButton
import bb.centralclass.edu.destinations.AddClassScreenDestination
import bb.centralclass.edu.destinations.ClassDetailScreenDestination
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * Registered as a navigation destination, so the navigator is supplied at navigation time and the
 * view model comes from Hilt by default.
 */
@Destination
@Composable
fun ClassesListScreen(
    viewModel: ClassesListViewModel = hiltViewModel(),
    navigator: DestinationsNavigator,
) {
    // Each new state emitted by the view model triggers recomposition of the content below.
    val state by viewModel.uiState.collectAsState()

    // Navigation lambdas are remembered per navigator so they keep the same identity across
    // recompositions, while onDelete is recreated each time.
    ClassesListScreenContent(
        state = state,
        navigateUp = remember(navigator) { { navigator.navigateUp() } },
        addClass = remember(navigator) {
            {
                // The add screen gets a null argument here, while onEditClass sends a class id to
                // the same destination.
                navigator.navigate(
                    AddClassScreenDestination.createRoute(null)
                )
            }
        },
        onClickClass = remember(navigator) {
            { id ->
                // Route argument encoding: the placeholder value and the empty string get marker prefixes
                val url = if (id == "{id}") {
                    "%02def%03${Uri.encode(id)}"
                } else if (id.isEmpty()) {
                    "%02%03"
                } else {
                    // Ordinary ids are percent-encoded so characters such as a slash cannot split
                    // the route into extra path segments.
                    Uri.encode(id)
                }
                // The route is assembled by hand from the base route and the encoded id, instead
                // of through a createRoute call as the add and edit paths do.
                navigator.navigate("${ClassDetailScreenDestination.baseRoute}/${url}")
            }
        },
        onDelete = { viewModel.onEvent(ClassesListEvent.ExecuteDelete(it)) },
        onEditClass = remember(navigator) { { navigator.navigate(AddClassScreenDestination.createRoute(it)) } },
        onEvent = viewModel::onEvent
    )
}

@Composable
fun ClassesListScreenContent(
    state: ClassesListState,
    navigateUp: () -> Unit,
    addClass: () -> Unit,
    onClickClass: (id: String) -> Unit,
    onDelete: (String) -> Unit,
    onEditClass: (id: String) -> Unit,
    onEvent: (event: ClassesListEvent) -> Unit
) {
    // The empty layout depends on the unfiltered list, so a search that matches nothing falls
    // through to the list's own no-result content instead.
    ApiScaffold(
        isLoading = state.isLoading,
        showEmpty = state.schoolClasses.isEmpty(),
        message = state.error,
        onRetry = remember(onEvent) { { onEvent(ClassesListEvent.LoadData) } },
        topBar = {
            NavTopBar(
                title = "Classes",
                subtitle = "You are viewing all Classes for your institution",
                onNavigate = navigateUp,
                true
            )
        },
        emptyContent = {
            ShowEmpty(
                title = "You have not added any classes yet.",
                description = "Adding classes is a quick and easy process, ensuring you can fully utilize the features of our platform to enhance your educational experience",
                content = {
                    FilledButton(Modifier,
                        onClick = { addClass() },
                        text = "Add Classes",
                    )
                }
            )
        },
        bottom = {
            Box(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                // This button stays visible below the list even when a search is active.
                FilledButton(Modifier,
                    onClick = addClass,
                    text = "Add Class"
                )
            }
        }
    ) {
        // Items are handed over untyped, so each callback casts back to SchoolClass, and only
        // itemLabel tolerates a null item by giving an empty label.
        ListViewWithOption(
            items = state.schoolClasses.run {
                // With the query "math", a class named "Mathematics" stays and "Biology" is
                // dropped, and a null or empty query passes the whole list unchanged.
                if (!state.searchQuery.isNullOrEmpty()) {
                    filter { it.name.contains(state.searchQuery.orEmpty(), ignoreCase = true) }
                } else this
            },
            headerContent = {
                OutlinedSearchView(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    value = state.searchQuery,
                    onValueChange = { onEvent(ClassesListEvent.OnUpdateSearchQuery(it)) },
                    placeholder = "Search for classes"
                )
            },
            isSelectable = state.searchQuery.isNotEmpty(),
            emptyEditableContent = { ShowSearchNoResult { onEvent(ClassesListEvent.OnUpdateSearchQuery("")) } },
            itemName = "Class",
            onDelete = { onDelete((it as SchoolClass).id) },
            onEdit = { onEditClass((it as SchoolClass).id) },
            itemLabel = { (it as SchoolClass?)?.name.orEmpty() },
            onItemClick = { onClickClass((it as SchoolClass).id) }
        ) { schoolClassItemContent(it as SchoolClass) }
    }

}
