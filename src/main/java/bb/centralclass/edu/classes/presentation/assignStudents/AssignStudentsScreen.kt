/*
 * Lets the user pick students for one section and assign them, backed by AssignStudentsViewModel's
 * uiState. AssignStudentsScreen requests the section's data once and returns when the one-shot
 * success event fires. It can also open AddStudent for the section's class. AssignStudentsContent
 * draws the list and sends each toggle, search and filter change as an AssignStudentsEvent. Which
 * students are listed and which are selected both live in the view model's state: the list shows
 * filteredStudents and marks the students whose id is in selectedStudentIds.
 */
package bb.centralclass.edu.classes.presentation.assignStudents

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.core.domain.model.Student
import bb.centralclass.edu.core.presentation.components.atom.ListViewWithOption
import bb.centralclass.edu.core.presentation.components.input.SwitchLabel
import bb.centralclass.edu.core.presentation.components.input.search.OutlinedSearchView
import bb.centralclass.edu.core.presentation.components.listitem.StudentSelectionListItem
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.FilledButton
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.ShowSearchNoResult
import bb.centralclass.edu.destinations.AddStudentScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.palm.composestateevents.EventEffect

/**
 * Assigning students to a section, written in Kotlin from the decompiled unnamed/AssignStudentsScreenKt
 * (showAssignStudents, renderAssignStudentsContent) and its lambdas (AssignOrEmptyContent, ScreenContentRenderer
 * case 0, UnassignedOnlyToggleLambda): loads the students and the section's members (preselected), filters to
 * unassigned students, searches, toggles, assigns and goes back; adds a student to the section's class.
 */
@Composable
fun AssignStudentsScreen(
    viewModel: AssignStudentsViewModel = hiltViewModel(),
    navigator: DestinationsNavigator,
    sectionId: String,
) {
    val state by viewModel.uiState.collectAsState()
    // Keyed on Unit, so the section is requested once each time the screen enters composition, not
    // on every recomposition.
    LaunchedEffect(Unit) { viewModel.onEvent(AssignStudentsEvent.LoadData(sectionId)) }
    // Leaves after a successful assign; ConsumeSuccess resets the event so the navigation fires
    // only once.
    EventEffect(event = state.success, onConsumed = { viewModel.onEvent(AssignStudentsEvent.ConsumeSuccess) }) {
        navigator.navigateUp()
    }
    // addNewStudent reads state.classId when it is clicked, so it uses the class from the state
    // loaded for this section, together with a null first argument.
    AssignStudentsContent(
        state = state,
        navigateUp = { navigator.navigateUp() },
        addNewStudent = { navigator.navigate(AddStudentScreenDestination(null, state.classId)) },
        onEvent = viewModel::onEvent,
    )
}

@Composable
fun AssignStudentsContent(
    state: AssignStudentsState,
    navigateUp: () -> Unit,
    addNewStudent: () -> Unit,
    onEvent: (AssignStudentsEvent) -> Unit,
) {
    ApiScaffold(
        isLoading = state.isLoading,
        message = state.loadingError,
        topBar = {
            NavTopBar(
                title = "Assign Students",
                subtitle = state.name,
                onNavigate = navigateUp,
                actions = { TextButton(onClick = addNewStudent) { Text("Add Student") } },
            )
        },
        bottom = {
            Box(modifier = Modifier.padding(16.dp)) {
                // AssignStudents carries no payload, so the students that get assigned are
                // whatever selection the view model holds in its state.
                FilledButton(Modifier, onClick = { onEvent(AssignStudentsEvent.AssignStudents) }, text = "Assign")
            }
        },
    ) {
        // Unlike the holiday list, no filtering happens here: the switch and the search field only
        // send events, and the list shows filteredStudents as the state provides it. The no-result
        // view clears the query.
        ListViewWithOption(
            items = state.filteredStudents,
            emptyEditableContent = { ShowSearchNoResult { onEvent(AssignStudentsEvent.OnUpdateSearchQuery("")) } },
            isSelectable = state.searchQuery.isNotEmpty(),
            headerContent = {
                SwitchLabel(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    label = "Unassigned students only",
                    isChecked = state.classUnAssignedOnly,
                    onCheckedChange = { onEvent(AssignStudentsEvent.UpdateClassUnAssignedOnly(it)) },
                )
                OutlinedSearchView(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    value = state.searchQuery,
                    onValueChange = { onEvent(AssignStudentsEvent.OnUpdateSearchQuery(it)) },
                    placeholder = "Search Student",
                )
            },
            itemName = "Student",
            isEditable = false,
        ) { item ->
            val student = item as Student
            // Selection is checked by id, so a row is marked even when its Student object is a
            // different instance from the one stored; a tap sends the whole student to be toggled.
            StudentSelectionListItem(
                student = student,
                selected = state.selectedStudentIds.contains(student.id),
                onClickStudent = { onEvent(AssignStudentsEvent.OnToggleSelection(student)) },
            )
        }
    }
}
