/*
 * Shows the class periods of the section picked in a dropdown and, for a user allowed to edit,
 * opens the timetable editor for that section. TimetableDetailScreen takes the view model it is
 * given, or Hilt's when given none, and collects its state. It passes that state to
 * TimetableDetailContent with an edit callback. TimetableDetailContent keeps no state of its own:
 * it reads everything from the state, sends section changes back as SelectSection events and sends
 * edits out through editTable.
 */
package bb.centralclass.edu.timetable.presentation.timetableDetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.core.presentation.components.atom.ListView
import bb.centralclass.edu.core.presentation.components.input.dropdown.SingleSelectionDropdown
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.HorizontalPoints
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.utils.dateTime.formatTime12h
import bb.centralclass.edu.destinations.AddTimetableScreenDestination
import bb.centralclass.edu.navigation.AppNavigator
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/*
 * The timetable tab, written in Kotlin from the decompiled unnamed/TimetableDetailScreenKt.java (with
 * ComposeBranchLambda case 14, TimetableSectionSelect and DestinationNavigator case 10), which stays out of the build.
 */

/** The periods of the section chosen in the dropdown; Edit (with EDIT_TIME_TABLE) opens AddTimetable for it. */
@Composable
fun TimetableDetailScreen(viewModel: TimetableDetailViewModel?, navigator: DestinationsNavigator) {
    // No model given (as the destination calls it): the one for this screen from Hilt.
    val model = viewModel ?: hiltViewModel()
    // collectAsState recomposes the content each time the view model's state flow emits a new
    // value.
    val state by model.state.collectAsState()
    // editTable navigates only for a non-null section id, so tapping Edit before any section is
    // selected does nothing.
    TimetableDetailContent(
        state = state,
        editTable = { sectionId -> if (sectionId != null) navigator.navigate(AddTimetableScreenDestination(sectionId)) },
        onEvent = model::onEvent,
    )
}

@Composable
fun TimetableDetailContent(state: TimetableDetailState, editTable: (String?) -> Unit, onEvent: (TimetableDetailEvent) -> Unit) {
    ApiScaffold(
        isLoading = state.isLoading,
        message = state.loadingError,
        topBar = {
            Column {
                // The Edit action is composed only while state.canEdit is true, and it passes
                // selectedSection?.value, which may be null.
                NavTopBar(
                    "Timetable",
                    onNavigate = { AppNavigator.navigateUp() },
                    showNavIcon = false,
                    actions = {
                        if (state.canEdit) TextButton(onClick = { editTable(state.selectedSection?.value) }) { Text("Edit") }
                    },
                )
                Spacer(Modifier.height(8.dp))
                // The choice does not change the list here: it goes to the view model as
                // SelectSection, and the new periods come back through state.classPeriods.
                SingleSelectionDropdown(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    items = state.sections,
                    item = state.selectedSection,
                    label = "Section",
                ) { onEvent(TimetableDetailEvent.SelectSection(it)) }
            }
        },
        bottom = {},
    ) {
        // Each row shows the subject name, then the day, the start and end times in 12-hour form
        // and the teacher's email; state.title is passed as the list's body.
        ListView(items = state.classPeriods, body = { Text(state.title, Modifier.padding(16.dp)) }) { _, period ->
            ListItem(
                headlineContent = { Text(period.subject.name, style = MaterialTheme.typography.titleSmall) },
                supportingContent = {
                    HorizontalPoints(
                        listOf(
                            period.day,
                            formatTime12h(period.startTime, "") + " - " + formatTime12h(period.endTime, ""),
                            period.teacher.email,
                        )
                    )
                },
            )
        }
    }
}
