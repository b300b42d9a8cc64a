package bb.centralclass.edu.ptm.presentation.addPtm

import androidx.compose.foundation.layout.Arrangement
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
import bb.centralclass.edu.core.presentation.components.input.DatePicker
import bb.centralclass.edu.core.presentation.components.input.TextInput
import bb.centralclass.edu.core.presentation.components.input.TimePickerInput
import bb.centralclass.edu.core.presentation.components.input.dropdown.CustomSingleDropdown
import bb.centralclass.edu.core.presentation.components.input.dropdown.selection.student.StudentMultipleSelectionDropdown
import bb.centralclass.edu.core.presentation.components.input.dropdown.selection.teacher.TeacherMultipleSelectionDropdown
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffoldResource
import bb.centralclass.edu.core.presentation.components.misc.containedButton
import bb.centralclass.edu.ptm.domain.model.PtmType

@Composable
fun AddPtmScreen(
    ptmId: String?, viewModel: AddPtmViewModel = hiltViewModel()
) {
    val state by viewModel.state.collectAsState()

    // Keyed on Unit, so this runs once when the screen enters composition; a different ptmId
    // passed on a later recomposition does not re-run it.
    LaunchedEffect(Unit) {
        // LoadData is sent both before and after SetPtmId. Only the second one comes after the id
        // is set, so dropping or reordering either call changes what the view model holds when it
        // loads.
        viewModel.onEvent(AddPtmEvent.LoadData)
        ptmId?.let {
            viewModel.onEvent(AddPtmEvent.SetPtmId(it))
        }
        viewModel.onEvent(AddPtmEvent.LoadData)
    }

    // The content takes only state and a callback, so it has no dependency on the view model.
    AddPtmScreenContent(state, viewModel::onEvent)
}


@Composable
fun AddPtmScreenContent(
    state: AddPtmState, onEvent: (AddPtmEvent) -> Unit
) {
    ApiScaffoldResource(
        state = state.formState, topBarContent = {
            TopBarContent(
                title = "Manage PTM Meeting"
            )
        }, actionButton = {
            containedButton(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                onClick = { onEvent(AddPtmEvent.OnFormEvent(PtmFormEvent.Submit)) },
                text = "Schedule Meeting",
            )
        }, content = { form ->
            FlowRow(
                modifier = Modifier.padding(16.dp).verticalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(0.dp),
                maxItemsInEachRow = 2,
            ) {
                CustomSingleDropdown(
                    items = state.types,
                    selectedItem = form.type,
                    label = "Type",
                    placeholder = "Type",
                    itemToStringNullable = { it.label },
                    onItemSelectedNullable = { type -> onEvent(AddPtmEvent.OnFormEvent(PtmFormEvent.TypeChanged(type))) },
                )
                // The class dropdown and the student picker below use opposite conditions on
                // form.type. Exactly one of them shows, and the class dropdown also shows while no
                // type is chosen.
                if (form.type != PtmType.Individual)
                    CustomSingleDropdown(
                    items = state.classSections,
                    selectedItem = form.classSection,
                    label = "Class",
                    itemToStringNullable = { it.label },
                    onItemSelectedNullable = { item -> onEvent(AddPtmEvent.OnFormEvent(PtmFormEvent.ClassSectionIdChanged(item))) },
                )
                // Individual meetings pick students directly instead of a class section.
                if (form.type == PtmType.Individual)
                    StudentMultipleSelectionDropdown(
                        studentList = state.students,
                        selectedStudents = form.students,
                        onStudentsSelected = { list -> onEvent(AddPtmEvent.OnFormEvent(PtmFormEvent.StudentsChanged(list))) },
                    )

                TeacherMultipleSelectionDropdown(
                    teacherList = state.teachers,
                    selectedTeachers = form.teachers,
                    onTeachersSelected = { list -> onEvent(AddPtmEvent.OnFormEvent(PtmFormEvent.TeachersChanged(list))) },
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
                    itemToStringNullable = { it.label },
                    onItemSelectedNullable = { ptm -> onEvent(AddPtmEvent.OnFormEvent(PtmFormEvent.ModeOfMeetingChanged(ptm))) },
                )
                TextInput(
                        modifier = Modifier.fillMaxWidth(),
                        value = form.location,
                        onValueChange = { onEvent(AddPtmEvent.OnFormEvent(PtmFormEvent.LocationChanged(it))) },
                        label = "Meeting Location/Link",
                        placeholder = "Enter the meeting location"
                )
                DatePicker(
                    modifier = Modifier.fillMaxWidth(),
                    value = form.date,
                    label = "Start Date",
                    onValueChange = { onEvent(AddPtmEvent.OnFormEvent(PtmFormEvent.DateChanged(it))) },
                )
                TimePickerInput(
                    value = form.time,
                    label = "Start Time",
                    onValueChange = { onEvent(AddPtmEvent.OnFormEvent(PtmFormEvent.TimeChanged(it))) },

                )
                CheckboxListItem(
                        label = "Remind before the meeting",
                    checked = form.remindBeforeMeeting,
                    description = "Would like to send & receive a reminder before the scheduled Parent-Teacher Meeting.",
                    onCheckedChange = { onEvent(AddPtmEvent.OnFormEvent(PtmFormEvent.RemindBeforeMeetingChanged(it))) },
                )
            }
        })


}
