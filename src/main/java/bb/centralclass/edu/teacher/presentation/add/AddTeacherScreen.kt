/*
 * Shows the add-or-edit teacher form, switching between the two modes on whether a teacher id is
 * present. AddTeacherScreen binds the Hilt view model, collects its state and, for an id, asks
 * once for the existing data. AddTeacherScreenContent is stateless: it draws from the given
 * AddTeacherState and sends every user action back as an AddTeacherEvent. Tab changes, submission
 * and field edits all pass through onEvent, so the view model holds all form state.
 */
package bb.centralclass.edu.teacher.presentation.add

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.input.dropdown.createItem
import bb.centralclass.edu.core.presentation.components.misc.FilledButton
import bb.centralclass.edu.core.presentation.components.misc.Loadable
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.tab.PealTab
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow

@Composable
fun AddTeacherScreen(
    teacherId: String?,
    viewModel: AddTeacherViewModel = hiltViewModel(),
    onBack: DestinationsNavigator,
) {
    // Reading value here makes the screen recompose each time the view model publishes a new
    // state.
    val state = viewModel.uiState.collectAsState().value

    // Keyed on Unit, so the load request is sent once when the screen enters composition, not on
    // every recomposition; a null id means add mode and nothing is loaded.
    LaunchedEffect(Unit) {
        if (teacherId != null) viewModel.onEvent(AddTeacherEvent.LoadData(teacherId))
    }

    AddTeacherScreenContent(
        state = state,
        onNavigateUp = { onBack.navigateUp() },
        onEvent = { viewModel.onEvent(it) },
    )
}

@Composable
fun AddTeacherScreenContent(
    state: AddTeacherState,
    onNavigateUp: () -> Unit,
    onEvent: (AddTeacherEvent) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()

    // While the state is loading or has a loading error, Loadable receives those values, and
    // navigating up is given as its error action.
    Loadable(
        isLoading = state.isLoading,
        errorMessage = state.loadingError,
        null,
        onErrorAction = onNavigateUp,
    ) {
        Scaffold(
            topBar = {
                Column {
                    // The title and the submit label both use state.teacherId, so they follow
                    // whatever id the view model holds after loading.
                    NavTopBar(
                        title = if (state.teacherId == null) "Add Teacher" else "Edit Teacher",
                        onNavigate = onNavigateUp,
                    )
                    // The highlighted index is the selected tab's ordinal, so allTabs must list
                    // tabs in ordinal order. With the default indicator removed, PealTab's
                    // isSelected marks the selection.
                    ScrollableTabRow(
                        selectedTabIndex = state.selectedTab.ordinal,
                        edgePadding = 16.dp,
                        indicator = {},
                    ) {
                        state.allTabs.forEach { tab ->
                            PealTab(
                                title = tab.label,
                                isSelected = state.selectedTab == tab,
                                onClick = {
                                    onEvent(AddTeacherEvent.UpdateSelectedTab(tab))
                                },
                            )
                        }
                    }
                }
            },
            bottomBar = {
                Box(
                    modifier = Modifier
                        .background(CustomTheme.customColors.backgroundColor, RectangleShape)
                        .padding(16.dp),
                ) {
                    // Disabled while isSubmitting is true, so a second OnSubmit cannot be sent
                    // during a submit in progress.
                    FilledButton(
                        modifier = Modifier,
                        text = if (state.teacherId == null) "Submit" else "Update",
                        onClick = { onEvent(AddTeacherEvent.OnSubmit) },
                        enabled = !state.isSubmitting,
                    )
                }
            },
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .padding(paddingValues)
                    .verticalScroll(scrollState),
            ) {
                // FlowRow needs the experimental layout opt-in and wraps the form's children at
                // most two per row, 10 dp apart.
                @OptIn(ExperimentalLayoutApi::class)
                FlowRow(
                    modifier = Modifier.padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    maxItemsInEachRow = 2,
                ) {
                    // Receives onNavigateUp as well as onEvent.
                    AddTeacherFormContent(state, onEvent, onNavigateUp)
                }
            }
        }
    }
}
