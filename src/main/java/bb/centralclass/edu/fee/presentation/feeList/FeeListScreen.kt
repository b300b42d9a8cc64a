/*
 * Shows the fee section as a tabbed screen. FeeListScreen reads the view model's state flow and
 * turns navigator calls into callbacks, and FeeListScreenContent draws that state without touching
 * the view model or navigator itself. A tab click goes back to the view model as
 * FeeListEvent.SelectTab, and the selected tab in the new state decides which of the three content
 * composables is shown. Class rows open the class fee form with the class id and name, student
 * rows open fee collection for that student's id, and the collection button opens fee collection
 * with a null argument. Loading and error state are passed to ApiScaffold, which wraps the whole
 * screen.
 */
package bb.centralclass.edu.fee.presentation.feeList

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.core.presentation.components.atom.CenterBox
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.tab.UnderlineTab
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.destinations.AddClassFeeScreenDestination
import bb.centralclass.edu.destinations.FeeCollectionScreenDestination
import bb.centralclass.edu.fee.presentation.components.FeeClassListItemComponent
import bb.centralclass.edu.fee.presentation.components.FeeStudentListItemComponent
import bb.centralclass.edu.fee.presentation.components.PulsarFab
import bb.centralclass.edu.fee.presentation.model.FeeClassListItem
import bb.centralclass.edu.fee.presentation.model.FeeStudentListItem
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun FeeListScreen(
    viewModel: FeeListViewModel = hiltViewModel(),
    navigator: DestinationsNavigator
) {
    // collectAsState reads uiState again on each emission, so every new state recomposes the
    // content below with that snapshot.
    val state by viewModel.uiState.collectAsState()
    // Each navigation lambda is remembered with navigator as its key. It keeps the same identity
    // across recompositions and is rebuilt only when a different navigator is passed in.
    FeeListScreenContent(
        state = state,
        navigateUp = remember(navigator) { { navigator.navigateUp() } },
        onPressClass = remember(navigator) { { id, name ->
            navigator.navigate(AddClassFeeScreenDestination(id, name))
        } },
        onPressStudent = remember(navigator) { { navigator.navigate(FeeCollectionScreenDestination(it)) } },
        onPressCollection = remember(navigator) { { navigator.navigate(FeeCollectionScreenDestination(null)) } },
        onSelectTab = { viewModel.onEvent(it) }
    )
}

@Composable
fun FeeListScreenContent(
    state: FeeListState,
    navigateUp: () -> Unit,
    onPressClass: (classId: String, className: String) -> Unit,
    onPressStudent: (String) -> Unit,
    onPressCollection: () -> Unit,
    onSelectTab: (FeeListEvent) -> Unit
) {
    ApiScaffold(
        isLoading = state.isLoading,
        error = state.loadingError,
        topBar = {
            Column {
                NavTopBar("Fee", onNavigate = navigateUp)
                // The indicator is empty, so the highlight comes only from each UnderlineTab's
                // selected flag, which compares tabs by equality. selectedTabIndex is taken from
                // the enum ordinal of the selected tab.
                TabRow(
                    selectedTabIndex = state.selectedTab.ordinal,
                    containerColor = CustomTheme.customColors.secondaryColor,
                    indicator = {}
                ) {
                    // One tab is built for each entry of allTabs, in list order, and the index is
                    // ignored. The click lambda is keyed on the callback and the tab, so each tab
                    // keeps a stable handler that sends SelectTab for itself.
                    state.allTabs.forEachIndexed { _, tabs ->
                        UnderlineTab(
                            label = tabs.title,
                            onClick = remember(onSelectTab, tabs) { { onSelectTab(FeeListEvent.SelectTab(tabs)) } },
                            selected = state.selectedTab == tabs
                        )
                    }
                }
            }
        },
        bottom = {},
        content = {
            AnimatedContent(state.selectedTab, label = "") {
                // it is the tab that this piece of animated content belongs to. While a transition
                // runs, the outgoing content still receives its old tab, not state.selectedTab.
                when (it) {
                    // The Collection tab shows only the entry button and uses no list from state.
                    FeeListTabs.Collection -> CollectionContent(
                        onPressCollection
                    )

                    FeeListTabs.Class -> ClassContent(
                        state.feeClassList,
                        onPressClass
                    )

                    FeeListTabs.Student -> StudentContent(
                        state.feeStudentList,
                        onPressStudent
                    )
                }
            }
        },
    )
}

@Composable
fun ClassContent(
    list: List<FeeClassListItem>,
    onPressClass: (classId: String, className: String) -> Unit
) {
    LazyColumn {
        // An empty list renders nothing. Each row's lambda is remembered against the callback and
        // the item, and it passes the class id and name together.
        items(list) { feeClassListItem ->
            FeeClassListItemComponent(
                item = feeClassListItem,
                onClick = remember(onPressClass, feeClassListItem) {
                    {
                        onPressClass(feeClassListItem.classId, feeClassListItem.name)
                    }
                }
            )
        }
    }
}

@Composable
fun CollectionContent(onPressCollection: () -> Unit) {
    CenterBox(
        modifier = Modifier.background(CustomTheme.customColors.surfaceColor, RectangleShape)
    ) {
        // PulsarFab receives the callback that opens fee collection with no student.
        PulsarFab(onPressCollection)
    }
}

@Composable
fun StudentContent(
    list: List<FeeStudentListItem>,
    onPressStudent: (String) -> Unit
) {
    LazyColumn {
        // Rows pass only the student id. Each handler is rebuilt only when the callback or the
        // item changes.
        items(list) { feeStudentListItem ->
            FeeStudentListItemComponent(
                item = feeStudentListItem,
                onClick = remember(onPressStudent, feeStudentListItem) { { onPressStudent(feeStudentListItem.id) } }
            )
        }
    }
}
