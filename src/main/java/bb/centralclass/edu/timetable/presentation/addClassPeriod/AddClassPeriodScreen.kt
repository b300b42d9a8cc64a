/*
 * Edits or creates one class period of a section. The screen takes a given AddClassPeriodViewModel
 * or asks Hilt for one, then sends a single load event at start. The form collects start and end
 * time, subject and teacher, and each change goes back to the model as an AddClassPeriodEvent. The
 * teacher is chosen in AssignSubjectTeacherSheet, whose visibility also lives in the model's
 * state. When the model signals submitSuccess, the screen consumes that event and navigates up.
 */
package bb.centralclass.edu.timetable.presentation.addClassPeriod

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.core.presentation.components.input.BorderTextInput
import bb.centralclass.edu.core.presentation.components.input.InputContainer
import bb.centralclass.edu.core.presentation.components.input.TimePickerInput
import bb.centralclass.edu.core.presentation.components.input.dropdown.SingleSelectionDropdown
import bb.centralclass.edu.core.presentation.components.listitem.TeacherListItem
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.palm.composestateevents.EventEffect

/*
 * The add/edit class period screen, written in Kotlin from the decompiled unnamed/AddClassPeriodScreenKt.java (with
 * LoadClassPeriodEffect, SyncCoroutine, AddClassPeriodFormContent, TeacherInputContent and the sheet's actions), which
 * stays out of the build. Parameters in the order the destination passes them.
 */

/** A period of [sectionId] on [day]: loaded for editing when [classPeriodId] is given; back once it is saved. */
@Composable
fun AddClassPeriodScreen(
    classPeriodId: String?,
    day: String,
    sectionId: String,
    viewModel: AddClassPeriodViewModel?,
    navigator: DestinationsNavigator,
) {
    // No model given (as the destination calls it): the one for this screen from Hilt.
    val model = viewModel ?: hiltViewModel()
    val state by model.uiState.collectAsState()
    // Runs once on entry. With a period id it loads that period for the section; otherwise it
    // passes the section and day for a new period. The day is not sent when editing.
    LaunchedEffect(Unit) {
        if (classPeriodId != null) {
            model.onEvent(AddClassPeriodEvent.LoadClassPeriod(sectionId, classPeriodId))
        } else {
            model.onEvent(AddClassPeriodEvent.LoadArguments(sectionId, day))
        }
    }
    // onConsumed sends ConsumeSuccess, so the model resets the event and a later recomposition
    // does not navigate up a second time.
    EventEffect(state.submitSuccess, onConsumed = { model.onEvent(AddClassPeriodEvent.ConsumeSuccess) }) {
        navigator.navigateUp()
    }
    // Select and dismiss share this closer. onTeacherSelect has already stored the teacher, so
    // confirming only hides the sheet.
    val hideSheet = { model.onEvent(AddClassPeriodEvent.UpdateShowAssignSubjectTeacherSheet(false)) }
    // Composed on every pass and shown through isVisible. A missing subject or teacher becomes an
    // empty string, so with nothing chosen selectedTeacherId is empty. assignedTeacherId holds a
    // teacher object, read here for its id.
    AssignSubjectTeacherSheet(
        isVisible = state.showAssignSubjectTeacherSheet,
        className = state.className,
        periodName = state.periodName,
        subjectName = state.formData.subject?.label.orEmpty(),
        isClassTeacher = state.formData.assignAsClassTeacherToo,
        onClassTeacherChange = { model.onEvent(AddClassPeriodEvent.SetAssignClassTeacherToo(it)) },
        onTeacherSelect = { model.onEvent(AddClassPeriodEvent.UpdateAssignedTeacherId(it)) },
        teachers = state.teachers,
        selectedTeacherId = state.formData.assignedTeacherId?.id.orEmpty(),
        onSelectClick = hideSheet,
        onDismissRequest = hideSheet,
    )
    AddClassPeriodContent(state, navigateUp = { navigator.navigateUp() }, onEvent = model::onEvent)
}

@Composable
fun AddClassPeriodContent(state: AddClassPeriodState, navigateUp: () -> Unit, onEvent: (AddClassPeriodEvent) -> Unit) {
    // The submit button follows isValid and shows a spinner while submitting.
    ApiScaffold(
        isLoading = state.isLoading,
        message = state.loadingError,
        topBar = { NavTopBar(state.title, onNavigate = navigateUp) },
        bottom = {
            ContainedButton(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                onClick = { onEvent(AddClassPeriodEvent.Submit) },
                text = state.submitLabel,
                enabled = state.isValid,
                isLoading = state.submitting,
            )
        },
    ) {
        val formData = state.formData
        // Scroll is applied before padding, so the 16 dp padding sits inside the scrolling content
        // and scrolls with it.
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Unset times show as empty text. The picker reports the chosen time as
            // UpdateStartTime, and the end time works the same way.
            TimePickerInput(formData.startTime.orEmpty(), "Start Time") { onEvent(AddClassPeriodEvent.UpdateStartTime(it)) }
            TimePickerInput(formData.endTime.orEmpty(), "End Time") { onEvent(AddClassPeriodEvent.UpdateEndTime(it)) }
            // Options come from state.subjects. The current pick comes from formData.subject,
            // which also feeds the sheet's subject name.
            SingleSelectionDropdown(items = state.subjects, item = formData.subject, label = "Subject") {
                onEvent(AddClassPeriodEvent.UpdateSubject(it))
            }
            // The chosen teacher, or a field that opens the teacher sheet.
            val openSheet = { onEvent(AddClassPeriodEvent.UpdateShowAssignSubjectTeacherSheet(true)) }
            InputContainer(label = "Teacher") {
                val teacher = formData.assignedTeacherId
                // With a teacher chosen, tapping its item reopens the sheet. Without one, a
                // disabled, read-only field takes no typing, and its clickable modifier opens the
                // sheet.
                if (teacher != null) {
                    TeacherListItem(teacher, onClick = openSheet)
                } else {
                    BorderTextInput(
                        modifier = Modifier.fillMaxWidth().clickable { openSheet() },
                        enabled = false,
                        readOnly = true,
                        textStyle = MaterialTheme.typography.bodyMedium,
                        trailingIcon = { Icon(Icons.Default.KeyboardArrowDown, contentDescription = null) },
                        colors = OutlinedTextFieldDefaults.colors(),
                    )
                }
            }
        }
    }
}
