/*
 * Builds the Compose screen for asking a doubt, with its fields split across three tabs.
 * AddDoubtScreen gets the view model through Hilt, collects its uiState and passes it to
 * AddDoubtScreenContent. AddDoubtScreenContent keeps no state of its own: it draws everything from
 * AddDoubtState and reports every user action as an AddDoubtEvent. The selected tab decides which
 * group of inputs is shown, and the bottom button sends SubmitDoubt whichever tab is open.
 */
package bb.centralclass.edu.doubt.presentation.addDoubt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.core.presentation.components.input.CheckboxListItem
import bb.centralclass.edu.core.presentation.components.input.TextInput
import bb.centralclass.edu.core.presentation.components.input.dropdown.SingleSelectionDropdown
import bb.centralclass.edu.core.presentation.components.input.dropdown.selection.teacher.TeacherSingleSelectionDropdown
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.core.presentation.components.tab.PealTab
import bb.centralclass.edu.navigation.AppNavigator

@Composable
fun AddDoubtScreen(
    viewModel: AddDoubtViewModel = hiltViewModel(),
    doubtId: String?
) {
    // collectAsState recomposes the screen each time the view model emits a new uiState.
    val state by viewModel.uiState.collectAsState()

    // Keying on Unit runs this block once when the screen enters composition, not on every
    // recomposition. SetDoubtId is sent before LoadData, so the id is already dispatched when
    // loading starts; a null doubtId skips it.
    LaunchedEffect(Unit) {
        doubtId?.let { viewModel.onEvent(AddDoubtEvent.SetDoubtId(it)) }
        viewModel.onEvent(AddDoubtEvent.LoadData)
    }

    // Passing viewModel::onEvent keeps the content composable free of the view model, so it can be
    // driven by any state and event handler.
    AddDoubtScreenContent(
        state = state,
        onEvent = viewModel::onEvent
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AddDoubtScreenContent(
    state: AddDoubtState,
    onEvent: (AddDoubtEvent) -> Unit
) {
    ApiScaffold(
        isLoading = state.isLoading,
        topBar = {
            Column(Modifier.fillMaxWidth()) {
                NavTopBar(
                    title = "Ask Doubts",
                    onNavigate = { AppNavigator.navigateUp() }
                )
                // The index comes from the enum ordinal, so the right tab is highlighted only if
                // allTabs lists the tabs in declaration order. The empty indicator removes the
                // default underline, leaving PealTab to show the selection.
                ScrollableTabRow(
                    selectedTabIndex = state.selectedTab.ordinal,
                    modifier = Modifier.fillMaxWidth(),
                    edgePadding = 16.dp,
                    indicator = {}
                ) {
                    // A click only sends ChangeSelectedTab; the highlight and the visible fields
                    // change once the new state comes back.
                    state.allTabs.forEach { tab ->
                        PealTab(
                            title = tab.label,
                            isSelected = state.selectedTab == tab,
                            onClick = { onEvent(AddDoubtEvent.ChangeSelectedTab(tab)) }
                        )
                    }

                }
            }
        },
        bottom = {
            ContainedButton(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                onClick = { onEvent(AddDoubtEvent.SubmitDoubt) },
                text = "Submit Doubt"
            )
        }
    ) {
        // At most two items share a row. The fillMaxWidth inputs each take a full row, while the
        // dropdowns have no width modifier and may sit side by side.
        FlowRow(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(0.dp),
            maxItemsInEachRow = 2
        ) {
            // Only the current tab's inputs are composed. Their values live in state, so switching
            // tabs keeps what was entered.
            when (state.selectedTab) {
                AddDoubtTabs.Question -> {
                    // This is a controlled input: the text shown is always state.question. Each
                    // edit sends UpdateQuestion, so the text changes only when the view model
                    // writes it back.
                    TextInput(
                        value = state.question,
                        onValueChange = { onEvent(AddDoubtEvent.UpdateQuestion(it)) },
                        modifier = Modifier.fillMaxWidth(),
                        label = "Question*",
                        placeholder = "Enter Question"
                    )
                    TextInput(
                        value = state.description,
                        onValueChange = { onEvent(AddDoubtEvent.UpdateDescription(it)) },
                        modifier = Modifier.fillMaxWidth(),
                        label = "Explain",
                        placeholder = "Explain your Doubt",
                        minLines = 5
                    )
                }

                AddDoubtTabs.Details -> {
                    // The current selection is read from state.classx and the choices from
                    // state.classes. Picking an item sends SelectClass rather than changing
                    // anything locally.
                    SingleSelectionDropdown(
                        items = state.classes,
                        item = state.classx,
                        label = "Class",
                        onItemSelectionChanged = { onEvent(AddDoubtEvent.SelectClass(it)) }
                    )
                    SingleSelectionDropdown(
                        items = state.subjects,
                        item = state.subject,
                        label = "Subject",
                        onItemSelectionChanged = { onEvent(AddDoubtEvent.SelectSubject(it)) }
                    )
                    // The placeholder reads "All", and each pick is sent as SelectTeacher.
                    TeacherSingleSelectionDropdown(
                        items = state.teachers,
                        selectedTeacher = state.teacher,
                        label = "Teacher",
                        placeholder = "All",
                        onItemSelectionChanged = {
                            onEvent(AddDoubtEvent.SelectTeacher(it))
                        }
                    )
                }

                AddDoubtTabs.Settings -> {
                    // Each toggle sends the new boolean. The box shows state.stayAnonymous, so it
                    // flips only after the state updates.
                    CheckboxListItem(
                        title = "Stay Anonymous",
                        subtitle = "Your Name & Other Details won’t be visible in to the management ",
                        checked = state.stayAnonymous,
                        onCheckChange = {
                            onEvent(AddDoubtEvent.SetStayAnonymous(it))
                        },
                        modifier = Modifier.padding(bottom = 16.dp)
                    )
                    CheckboxListItem(
                        title = "Other students can view and upvote",
                        subtitle = "Other students in your class can view this doubt, and if they have similar doubts, they can upvote",
                        checked = state.othersCanViewAndUpvote,
                        onCheckChange = {
                            onEvent(AddDoubtEvent.SetOthersCanViewAndUpvote(it))
                        }
                    )
                }

            }
        }
    }
}
