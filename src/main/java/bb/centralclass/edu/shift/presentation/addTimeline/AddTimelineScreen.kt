/*
 * Builds the screen for creating or editing a timeline inside a shift. The route composable
 * connects the view model's state flow, navigation and the teacher-selection result to a stateless
 * content composable. On entry it sends the shift id to the view model, and it also sends a load
 * event when a timeline id was passed. Each form edit goes back as an OnUpdateFormData event
 * carrying a full copy of the current form data, so the view model's state is the only source of
 * the form. A one-shot success event pops the screen, and turning on teacher assignment opens the
 * selection screen, whose comma-separated result is parsed back into ids.
 */
package bb.centralclass.edu.shift.presentation.addTimeline

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.core.presentation.components.atom.Container
import bb.centralclass.edu.core.presentation.components.input.CustomSwitch
import bb.centralclass.edu.core.presentation.components.input.TextInput
import bb.centralclass.edu.core.presentation.components.input.TimePickerInput
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.CustomDivider
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.FilledButton
import bb.centralclass.edu.destinations.TeacherSelectionScreenDestination
import bb.centralclass.edu.destinations.TeacherSelectionScreenDestinationNavArgs
import bb.centralclass.edu.shift.presentation.components.IconSelection
import bb.centralclass.edu.shift.presentation.components.SelectedTeachersPreview
import bb.centralclass.edu.teacher.presentation.teacherSelection.TeacherSelectionArg
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navargs.utils.encodeForRoute
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.result.NavResult
import com.ramcosta.composedestinations.result.ResultRecipient
import com.ramcosta.composedestinations.spec.Direction
import de.palm.composestateevents.EventEffect
import java.util.Base64

/**
 * timelineId is nullable. When it is null, no LoadData event is sent, and the form keeps whatever
 * state the view model starts with.
 */
@Destination
@Composable
fun AddTimelineScreen(
    timelineId: String?,
    shiftId: String,
    viewModel: AddTimelineViewModel = hiltViewModel(),
    navigator: DestinationsNavigator,
    resultRecipient: ResultRecipient<TeacherSelectionScreenDestination, String>
) {
    // Each new emission recomposes the screen, and the callbacks below read the state captured at
    // the latest recomposition.
    val state by viewModel.state.collectAsState()
    // Keyed on Unit, this effect runs once when the screen enters composition, not on every
    // recomposition, so the shift id is sent once per entry.
    LaunchedEffect(Unit) {
        viewModel.onEvent(AddTimelineEvent.AddShit(shiftId))
    }

    // This also runs once per entry. The null check limits LoadData to the edit path.
    LaunchedEffect(Unit) {
        if (timelineId != null) {
            viewModel.onEvent(AddTimelineEvent.LoadData(timelineId))
        }
    }

    // The selection screen returns a single string of comma-separated ids. Dropping empty pieces
    // makes an empty string give an empty list rather than [""], and "a,,b" gives [a, b]. A
    // canceled result is not a Value, so the form is left unchanged. Only assignedTeacherIds is
    // replaced, and the other fields are copied from the current form.
    resultRecipient.onNavResult {
        if (it is NavResult.Value) {
            val data = state.formData
            viewModel.onEvent(
                AddTimelineEvent.OnUpdateFormData(
                    data.copy(
                        assignedTeacherIds = it.value.split(",").filter { it.isNotEmpty() }
                    )
                )
            )
        }
    }

    // When state.onSuccess is triggered, the block runs and onConsumed sends ConsumeSuccess. This
    // lets the view model reset the event, so navigateUp does not fire again on later
    // recompositions.
    EventEffect(
        event = state.onSuccess,
        onConsumed = { viewModel.onEvent(AddTimelineEvent.ConsumeSuccess) }
    ) {
        navigator.navigateUp()
    }

    AddTimelineScreenContent(
        state = state,
        navigateUp = {
            navigator.navigateUp()
        },
        selectTeachers = {
            val arg = TeacherSelectionArg(selectedTeacherIds = state.formData.assignedTeacherIds)
            navigator.navigate(TeacherSelectionScreenDestination(TeacherSelectionScreenDestinationNavArgs(arg)))
        },
        onUpdate = viewModel::onEvent,
    )
}


/**
 * Holds no state of its own. It renders the given state and reports every user change through
 * onUpdate or the two navigation callbacks.
 */
@Composable
fun AddTimelineScreenContent(
    state: AddTimelineState,
    navigateUp: () -> Unit,
    selectTeachers: () -> Unit,
    onUpdate: (AddTimelineEvent) -> Unit,
) {
    ApiScaffold(
        isLoading = state.isLoading,
        topBar = {
            NavTopBar(
                title = state.title,
                onNavigate = navigateUp,
                showNavIcon = true
            )
        },
        bottom = {
            Box(
                modifier = Modifier.padding(16.dp)
            ) {
                // Submit stays disabled until state.isValid is true. The validation rule lives in
                // the state, not in this composable.
                FilledButton(Modifier,
                    onClick = { onUpdate(AddTimelineEvent.Submit) },
                    text = state.actionLabel,
                    enabled = state.isValid
                )
            }
        },
        message = state.loadingError,
    ) {
        // This snapshot of the form is what every callback below copies. Each edit therefore
        // changes one field and carries over the rest as they were at the last recomposition.
        val formData = state.formData
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {

                TextInput(
                    value = formData.name,
                    onValueChange = { onUpdate(AddTimelineEvent.OnUpdateFormData(formData.copy(name = it))) },
                    label = "Timeline Name",
                    placeholder = "Ex- Morning Exercise, Breakfast",
                )

                // The start time may be null. orEmpty hands the picker an empty string when no
                // time has been chosen yet.
                TimePickerInput(
                    time = formData.startTime.orEmpty(),
                    label = "Start Time",
                    onTimeSelected = {
                        onUpdate(
                            AddTimelineEvent.OnUpdateFormData(
                                formData.copy(
                                    startTime = it
                                )
                            )
                        )
                    },
                )

                // This mirrors the start picker but writes endTime. Nothing here compares the two
                // times.
                TimePickerInput(
                    time = formData.endTime.orEmpty(),
                    label = "End Time",
                    onTimeSelected = {
                        onUpdate(
                            AddTimelineEvent.OnUpdateFormData(
                                formData.copy(
                                    endTime = it
                                )
                            )
                        )
                    },
                )
            }

            CustomDivider()
            // The switch labelled Enabled reads and writes periodTimetableWillBeAttached.
            ListItem(
                headlineContent = { Text(text = "Enabled") },
                supportingContent = { Text(text = "Turn on to enable this timeline") },
                trailingContent = {
                    CustomSwitch(
                        checked = formData.periodTimetableWillBeAttached,
                        onCheckedChange = {
                            onUpdate(
                                AddTimelineEvent.OnUpdateFormData(
                                    formData.copy(
                                        periodTimetableWillBeAttached = it
                                    )
                                )
                            )
                        },
                    )
                }
            )
            CustomDivider()
            ListItem(
                headlineContent = { Text(text = "Want to add icon?") },
                trailingContent = {
                    CustomSwitch(
                        checked = formData.iconAdded,
                        onCheckedChange = {
                            onUpdate(
                                AddTimelineEvent.OnUpdateFormData(
                                    formData.copy(
                                        iconAdded = it
                                    )
                                )
                            )
                        },
                    )
                }
            )
            // The icon picker is shown only while iconAdded is true. Switching it off hides the
            // picker but leaves formData.icon as it was.
            if (formData.iconAdded) {
                Container {
                    IconSelection(
                        icons = state.icons,
                        selectedKey = formData.icon.orEmpty(),
                        onSelect = {
                            onUpdate(
                                AddTimelineEvent.OnUpdateFormData(
                                    formData.copy(
                                        icon = it
                                    )
                                )
                            )
                        }
                    )
                }
            }
            CustomDivider()

            // Switching this on updates the form and then opens teacher selection straight away.
            // Switching it off clears only the flag and keeps assignedTeacherIds.
            ListItem(
                headlineContent = { Text(text = "Assign Teacher/Staff?") },
                trailingContent = {
                    CustomSwitch(
                        checked = formData.assignTeacher,
                        onCheckedChange = {
                            onUpdate(
                                AddTimelineEvent.OnUpdateFormData(
                                    formData.copy(
                                        assignTeacher = it
                                    )
                                )
                            )
                            if (it)
                                selectTeachers()
                        },
                    )
                }
            )
            // The preview shows state.assignedTeachers, a list held in the state separately from
            // the raw ids, and passes a new ArrayList copy of it. Tapping the preview reopens
            // selection with the current ids.
            if (state.formData.assignTeacher) {
                SelectedTeachersPreview(
                    selectedTeachers = ArrayList(state.assignedTeachers),
                    clickEvent = { selectTeachers() }
                )
            }
        }
    }
}
