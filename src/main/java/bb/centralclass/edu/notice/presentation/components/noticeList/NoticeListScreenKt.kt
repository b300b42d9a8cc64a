/*
 * Shows the notice list: NoticeListScreen gets a Hilt view model, collects its state, asks for one
 * load and turns navigation and view-model events into callbacks. NoticeListScreenContent holds no
 * state of its own; it draws from NoticeListState, filters notices by the search query on the spot
 * and reports every user action through those callbacks. The add, edit and delete controls depend
 * on state.hasWritePermission.
 */
package bb.centralclass.edu.notice.presentation.components.noticeList

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.atom.ListViewWithOption
import bb.centralclass.edu.core.presentation.components.input.search.OutlinedSearchView
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.ShowEmpty
import bb.centralclass.edu.core.presentation.components.misc.ShowSearchNoResult
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.destinations.AddNoticeScreenDestination
import bb.centralclass.edu.notice.domain.model.NoticeUIModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun NoticeListScreen(
    viewModel: NoticeListViewModel = hiltViewModel(),
    navigator: DestinationsNavigator
) {
    // Reading .value from collectAsState makes this composable recompose each time the view
    // model's state emits.
    val state = viewModel.state.collectAsState().value

    // Keyed on Unit, so LoadNotices is sent once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.onEvent(NoticeListEvent.LoadNotices)
    }

    // editNotice passes the notice id to the add screen's route and addNotice passes null, so one
    // destination serves both creating and editing; deleteItem forwards whatever event it receives
    // to the view model.
    NoticeListScreenContent(
        state = state,

        navigateUp = {
            navigator.navigateUp()
        },

        editNotice = { noticeId ->
            navigator.navigate(
                AddNoticeScreenDestination.buildRoute(noticeId)
            )
        },

        addNotice = {
            navigator.navigate(
                AddNoticeScreenDestination.buildRoute(null)
            )
        },

        deleteItem = { viewModel.onEvent(it) }
    )
}

/**
 * Takes plain state and lambdas, so it renders without a view model or navigator.
 */
@Composable
fun NoticeListScreenContent(
    state: NoticeListState,

    navigateUp: () -> Unit,
    editNotice: (String) -> Unit,
    addNotice: () -> Unit,
    deleteItem: (NoticeListEvent) -> Unit
) {
    // showEmpty checks the unfiltered list; a search that matches nothing reaches the list's
    // emptyEditableContent instead.
    ApiScaffold(
        isLoading = state.isLoading,
        message = state.loadingError,
        showEmpty = state.notices.isEmpty(),

        topBar = {
            NavTopBar(
                title = "Notice",
                onNavigate = navigateUp
            )
        },

        bottom = {
            if (state.hasWritePermission) {
                ContainedButton(
                    text = "Add Notice",
                    onClick = addNotice,
                    modifier = Modifier.fillMaxWidth().padding(16.dp)
                )
            }
        },

        emptyContent = {
            ShowEmpty(
                title = stringResource(R.string.no_data_found),
                description = stringResource(R.string.try_adding_something_to_see_it_here),
                content = {
                    if (state.hasWritePermission) {
                        // The same add button as the bottom bar, shown inside the empty view and
                        // also gated on write permission.
                        ContainedButton(
                            text = "Add Notice",
                            onClick = addNotice,
                            modifier = Modifier.fillMaxWidth().padding(16.dp)
                        )
                    }
                }
            )
        },

        ) {

        // Case-insensitive match on title or description; a null description becomes "", which
        // only an empty query matches. An empty query keeps every notice, because every string
        // contains "". Example: the query "exam" keeps a notice titled "Mid Exam".
        val filteredList = state.notices.filter {
            it.title.contains(state.searchQuery, ignoreCase = true) ||
                    (it.description ?: "").contains(state.searchQuery, ignoreCase = true)
        }

        // Items are passed untyped, so each callback casts back to NoticeUIModel; clearing the
        // filter and typing in the search box both send UpdateSearchQuery through deleteItem.
        ListViewWithOption(
            items = filteredList,
            itemLabel = { (it as NoticeUIModel?)?.title.orEmpty() },
            itemName = "Notice",
            isSelectable = state.searchQuery.isNotEmpty(),
            emptyEditableContent = {
                ShowSearchNoResult(
                    onClearFilter = { deleteItem(NoticeListEvent.UpdateSearchQuery("")) }
                )
            },
            headerContent = {
                OutlinedSearchView(
                    modifier = Modifier.padding(16.dp).fillMaxWidth(),
                    value = state.searchQuery,
                    onValueChange = { deleteItem(NoticeListEvent.UpdateSearchQuery(it)) },
                    placeholder = "Search for notification"
                )
            },
            onEdit = {
                editNotice((it as NoticeUIModel).id)
            },

            onDelete =
                {
                    deleteItem(
                        NoticeListEvent.DeleteItem(
                            (it as NoticeUIModel).id
                        )
                    )
                },
            onItemClick = { },
            isEditable = state.hasWritePermission,
            itemContent = { lambda(it as NoticeUIModel) },
            modifier = Modifier.fillMaxSize()
        )
    }
}
