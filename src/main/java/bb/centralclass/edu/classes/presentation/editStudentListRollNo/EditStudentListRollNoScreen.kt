/*
 * Edits one section's students and roll numbers: students can be dragged to new places, sorted by
 * name, marked for removal, and then saved together. EditStudentListRollNoScreen loads the section
 * once and leaves on the one-shot success event. It also puts back navigation behind a
 * confirmation sheet whenever hasChanges is set. The content composable draws the list and sends
 * every change as an EditStudentListRollNoEvent. StudentRollNoList turns each drag step into a new
 * list with two roll numbers swapped and hands it up through onSorted, so the view model's state
 * remains the one place that holds the order.
 */
package bb.centralclass.edu.classes.presentation.editStudentListRollNo

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.classes.presentation.components.EditStudentRollNoItem
import bb.centralclass.edu.core.domain.model.Student
import bb.centralclass.edu.core.presentation.components.input.CustomSwitch
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.ButtonTheme
import bb.centralclass.edu.core.presentation.components.misc.CustomDivider
import bb.centralclass.edu.core.presentation.components.misc.CustomDividerSize
import bb.centralclass.edu.core.presentation.components.misc.FilledButton
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.sheets.modal.ConfirmationModalSheet
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.palm.composestateevents.EventEffect
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyListState

/**
 * Editing a section's students and roll numbers, written in Kotlin from the decompiled
 * unnamed/EditStudentListRollNoScreen and its lambdas (RollNoBackAction, SwapStudentsCoroutine,
 * EditRollNoContentLambda, ScreenContentRenderer case 1, StudentRollNoCard): drag to reorder (the two students
 * swap roll numbers), auto sort by name, tap to remove, save; leaving with changes asks first.
 */
@Composable
fun EditStudentListRollNoScreen(
    sectionId: String,
    viewModel: EditStudentListRollNoViewModel = hiltViewModel(),
    navigator: DestinationsNavigator,
) {
    val state by viewModel.uiState.collectAsState()
    // Keyed on Unit, so the section loads once each time the screen enters composition.
    LaunchedEffect(Unit) { viewModel.onEvent(EditStudentListRollNoEvent.LoadData(sectionId)) }
    // Back, from the bar or the system, asks first when there are unsaved changes.
    val onBack: () -> Unit = {
        if (state.hasChanges) viewModel.onEvent(EditStudentListRollNoEvent.SetShowExistConfirmationSheet(true))
        else navigator.navigateUp()
    }
    // Always enabled, so the system back gesture also goes through onBack; with unsaved changes it
    // opens the exit sheet instead of leaving.
    BackHandler(enabled = true) { onBack() }
    // Leaves after Save succeeds; ConsumeSuccess resets the event so the navigation fires only
    // once.
    EventEffect(event = state.success, onConsumed = { viewModel.onEvent(EditStudentListRollNoEvent.ConsumeSuccess) }) {
        navigator.navigateUp()
    }
    // Confirming leaves the screen without saving, while both cancel and dismissal hide the sheet
    // through SetShowExistConfirmationSheet.
    ConfirmationModalSheet(
        isVisible = state.showExistConfirmation,
        title = "Do you want to exit all your changes will be lost",
        confirmButtonTheme = ButtonTheme.Error,
        onVisibilityChange = { viewModel.onEvent(EditStudentListRollNoEvent.SetShowExistConfirmationSheet(it)) },
        onCancel = { viewModel.onEvent(EditStudentListRollNoEvent.SetShowExistConfirmationSheet(false)) },
        onConfirm = { navigator.navigateUp() },
    )
    // Visible exactly while selectedStudent is set, which a tap on a row does. Cancel or dismiss
    // clears it, and confirm sends RemoveItem; the sheet stays open until selectedStudent becomes
    // null again.
    ConfirmationModalSheet(
        isVisible = state.selectedStudent != null,
        title = "Remove student \"${state.selectedStudent?.email}\" from section",
        message = "Changes will applied upon Save",
        onVisibilityChange = { if (!it) viewModel.onEvent(EditStudentListRollNoEvent.UpdateSelectedStudent(null)) },
        onCancel = { viewModel.onEvent(EditStudentListRollNoEvent.UpdateSelectedStudent(null)) },
        onConfirm = { state.selectedStudent?.let { viewModel.onEvent(EditStudentListRollNoEvent.RemoveItem(it)) } },
    )
    // The top bar's back arrow receives onBack, so it asks for confirmation the same way system
    // back does.
    EditStudentListRollNoContent(state = state, navigateUp = onBack, onEvent = viewModel::onEvent)
}

@Composable
fun EditStudentListRollNoContent(
    state: EditStudentListRollNoState,
    navigateUp: () -> Unit,
    onEvent: (EditStudentListRollNoEvent) -> Unit,
) {
    // Save is enabled only when there are unsaved changes and no save is in progress, so a second
    // Save cannot be sent while one is submitting.
    ApiScaffold(
        isLoading = state.isLoading,
        message = state.loadingError,
        topBar = {
            Column {
                NavTopBar(title = "Edit Students & Roll No", subtitle = state.subtitle, onNavigate = navigateUp, showNavIcon = true)
                // The switch shows isSortedByName and sends ChangeAutoSortByName; no sorting is
                // done in this composable.
                ListItem(
                    headlineContent = { Text("Auto sort by name") },
                    trailingContent = {
                        CustomSwitch(
                            checked = state.isSortedByName,
                            onCheckedChange = { onEvent(EditStudentListRollNoEvent.ChangeAutoSortByName(it)) },
                        )
                    },
                )
                CustomDivider(CustomDividerSize.HAIRLINE)
            }
        },
        bottom = {
            FilledButton(
                Modifier,
                onClick = { onEvent(EditStudentListRollNoEvent.Save) },
                text = "Save",
                padding = PaddingValues(16.dp),
                enabled = !state.isSubmitting && state.hasChanges,
            )
        },
    ) {
        // A drag sends the whole reordered list as ChangeStudents, and a tap selects that student
        // for the removal sheet.
        StudentRollNoList(
            students = state.students,
            onSorted = { onEvent(EditStudentListRollNoEvent.ChangeStudents(it)) },
            onStudentClick = { onEvent(EditStudentListRollNoEvent.UpdateSelectedStudent(it)) },
        )
    }
}

/** The students in a list that reorders by dragging; moving a student onto another swaps their roll numbers. */
@Composable
fun StudentRollNoList(
    students: List<Student>,
    onSorted: (List<Student>) -> Unit,
    onStudentClick: (Student) -> Unit,
) {
    val lazyListState = rememberLazyListState()
    // The reorder library calls this with the source and target positions of a move. It rebuilds
    // the list from the current students and reports it upward rather than keeping an order of its
    // own.
    val reorderState = rememberReorderableLazyListState(lazyListState) { from, to ->
        val list = students.toMutableList()
        val dragged = list[from.index]
        val target = list[to.index]
        // Example: rows [A(1), B(2), C(3)] and a move from 0 to 1. B at index 1 becomes B(1). A is
        // removed, giving [B(1), C(3)]. Then A(2) is inserted at index 1, giving [B(1), A(2),
        // C(3)]. The two students swap both their places and their roll numbers.
        list[to.index] = target.copy(rollNumber = dragged.rollNumber)
        // The target is written before the removal, so both indices still refer to the original
        // positions when it is updated.
        list.removeAt(from.index)
        list.add(to.index, dragged.copy(rollNumber = target.rollNumber))
        // The list drawn below changes only after the caller passes the new students back in.
        onSorted(list)
    }
    LazyColumn(modifier = Modifier.fillMaxSize(), state = lazyListState) {
        // Rows are keyed by student id, and ReorderableItem uses the same key, which is how the
        // reorder state matches rows; the ids therefore need to be unique in the list.
        items(students, key = { it.id }) { student ->
            ReorderableItem(reorderState, key = student.id) { isDragging ->
                val elevation by animateDpAsState(if (isDragging) 4.dp else 0.dp, label = "elevation")
                // The card's elevation animates between 0 and 4 dp as dragging starts and stops.
                Card(elevation = CardDefaults.cardElevation(defaultElevation = elevation)) {
                    // The row receives the ReorderableItem scope and the dragging flag, and its
                    // click selects this student for removal.
                    EditStudentRollNoItem(student, this@ReorderableItem, isDragging) { onStudentClick(student) }
                    CustomDivider(CustomDividerSize.HAIRLINE)
                }
            }
        }
    }
}
