/*
 * Renders the form for creating or editing a parent-teacher meeting and connects it to
 * AddPtmViewModel through one event callback. AddPtmScreen collects the view model's state and, on
 * first composition, sends load events, with the optional id set in between. AddPtmScreenContent
 * holds no state of its own: it reads AddPtmState and emits AddPtmEvent values. Each field edit is
 * wrapped as AddPtmEvent.OnFormEvent around a PtmFormEvent, so an input shows a new value only
 * after the view model updates the form state. The selected PTM type decides whether a class
 * dropdown or a student multi-select is shown.
 */
package bb.centralclass.edu.ptm.presentation.addPtm

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.core.presentation.components.input.CheckboxListItem
import bb.centralclass.edu.core.presentation.components.input.DatePickerInput
import bb.centralclass.edu.core.presentation.components.input.TextInput
import bb.centralclass.edu.core.presentation.components.input.TimePickerInput
import bb.centralclass.edu.core.presentation.components.input.dropdown.CustomSingleDropdown
import bb.centralclass.edu.core.presentation.components.input.dropdown.selection.student.StudentMultipleSelectionDropdown
import bb.centralclass.edu.core.presentation.components.input.dropdown.selection.teacher.TeacherMultipleSelectionDropdown
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffoldResource
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.ptm.domain.model.PtmType

@Composable
fun AddPtmScreen(
    ptmId: String?, viewModel: AddPtmViewModel = hiltViewModel()
) {
    // Recomposes whenever the view model's state flow emits, so every input below redraws from the
    // latest form values.
    val state by viewModel.state.collectAsState()

    // The Unit key never changes, so this block runs once when the screen enters composition. A
    // different ptmId passed later in the same composition does not restart it.
    LaunchedEffect(Unit) {
        viewModel.onEvent(AddPtmEvent.LoadData)
        ptmId?.let {
            viewModel.onEvent(AddPtmEvent.SetPtmId(it))
        }
        // This second LoadData is sent after SetPtmId. When an id is supplied, the view model
        // already holds it when this load is handled.
        viewModel.onEvent(AddPtmEvent.LoadData)
    }

    // Passing the view model's onEvent keeps the content composable free of view model references,
    // so it can be driven by any state and callback.
    AddPtmScreenContent(state, viewModel::onEvent)
}


@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AddPtmScreenContent(
    state: AddPtmState, onEvent: (AddPtmEvent) -> Unit
) {
    // ApiScaffoldResource chooses what to show from state.formState. dataContent receives the
    // resource value, and the cast to PtmFormState throws a ClassCastException if any other type
    // arrives.
    ApiScaffoldResource(
        resource = state.formState, topBar = {
            topBarContent(
                title = "Manage PTM Meeting"
            )
        }, emptyContent = {
            ContainedButton(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                onClick = { onEvent(AddPtmEvent.OnFormEvent(PtmFormEvent.Submit)) },
                text = "Schedule Meeting",
            )
        }, dataContent = { resourceForm -> val form = resourceForm as PtmFormState
            FlowRow(
                modifier = Modifier.padding(16.dp).verticalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(0.dp),
                maxItemsInEachRow = 2,
            ) {
                // Sits inside a FlowRow that holds at most two items per row. Inputs using
                // fillMaxWidth take a whole row for themselves.
                CustomSingleDropdown(
                    items = state.types,
                    selectedItem = form.type,
                    label = "Type",
                    placeholder = "Type",
                    labelMapper = { it.label },
                    onItemSelectionChanged = { type -> onEvent(AddPtmEvent.OnFormEvent(PtmFormEvent.TypeChanged(type))) },
                )
                // Exactly one of this dropdown and the student selector appears. For example,
                // Individual shows students, and any other type shows the class dropdown.
                if (form.type != PtmType.Individual)
                    CustomSingleDropdown(
                    items = state.classSections,
                    selectedItem = form.classSectionId,
                    label = "Class",
                    labelMapper = { it.label },
                    onItemSelectionChanged = { item -> onEvent(AddPtmEvent.OnFormEvent(PtmFormEvent.ClassSectionIdChanged(item))) },
                )
                if (form.type == PtmType.Individual)
                    // The callback gets one clicked student and toggles it: with [A] selected,
                    // clicking A sends [] and clicking B sends [A, B]. The full new list is sent
                    // each time.
                    StudentMultipleSelectionDropdown(
                        items = state.students,
                        selectedItems = form.students,
                        title = "Students", placeholder = "Select",
                        onItemSelectionChanged = { student -> onEvent(AddPtmEvent.OnFormEvent(PtmFormEvent.StudentsChanged(if (student in form.students) form.students - student else form.students + student))) },
                    )

                // Unlike the student selector, this callback already receives the whole selected
                // list and forwards it unchanged.
                TeacherMultipleSelectionDropdown(
                    items = state.teachers,
                    selectedItems = form.teachers,
                    label = "Teachers", placeholder = "Select",
                    onItemSelectionChanged = { list -> onEvent(AddPtmEvent.OnFormEvent(PtmFormEvent.TeachersChanged(list))) },
                )
                TextInput(
                        modifier = Modifier.fillMaxWidth(),
                        value = form.messageForParents,
                        onValueChange = { onEvent(AddPtmEvent.OnFormEvent(PtmFormEvent.MessageForParentsChanged(it))) },
                        label = "Message for Parents",
                        placeholder = "Enter any message that needs to be sent to the parents",
                        minLines = 3
                )
                CustomSingleDropdown(
                    items = state.modes,
                    selectedItem = form.modeOfMeeting,
                    label = "Mode of Meeting",
                    labelMapper = { it.label },
                    onItemSelectionChanged = { ptm -> onEvent(AddPtmEvent.OnFormEvent(PtmFormEvent.ModeOfMeetingChanged(ptm))) },
                )
                TextInput(
                        modifier = Modifier.fillMaxWidth(),
                        value = form.location,
                        onValueChange = { onEvent(AddPtmEvent.OnFormEvent(PtmFormEvent.LocationChanged(it))) },
                        label = "Meeting Location/Link",
                        placeholder = "Enter the meeting location"
                )
                // A null date is shown as an empty string through orEmpty, so the picker always
                // gets a non-null value.
                DatePickerInput(
                    modifier = Modifier.fillMaxWidth(),
                    date = form.date.orEmpty(),
                    label = "Start Date",
                    onDateSelected = { onEvent(AddPtmEvent.OnFormEvent(PtmFormEvent.DateChanged(it))) },
                )
                // A null time is likewise shown as an empty string.
                TimePickerInput(
                    time = form.time.orEmpty(),
                    label = "Start Time",
                    onTimeSelected = { onEvent(AddPtmEvent.OnFormEvent(PtmFormEvent.TimeChanged(it))) },

                )
                // Sends the checkbox's new checked value rather than toggling the stored flag.
                CheckboxListItem(
                        title = "Remind before the meeting",
                    checked = form.remindBeforeMeeting,
                    subtitle = "Would like to send & receive a reminder before the scheduled Parent-Teacher Meeting.",
                    onCheckChange = { onEvent(AddPtmEvent.OnFormEvent(PtmFormEvent.RemindBeforeMeetingChanged(it))) },
                )
            }
        })


}
