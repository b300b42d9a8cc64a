/*
 * Drives the leave-application form. AddLeaveScreen connects the view model's state to navigation,
 * while AddLeaveScaffold draws the form from that state and reports every change as an
 * AddLeaveEvent. Each field shows the value held in formData and writes back only through events,
 * so the form keeps no values of its own. When a leave id is given, the screen asks for that leave
 * to be loaded first, and a success event closes the screen.
 */
package bb.centralclass.edu.leave.presentation.add

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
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
import bb.centralclass.edu.core.presentation.components.input.DatePickerInput
import bb.centralclass.edu.core.presentation.components.input.TextInput
import bb.centralclass.edu.core.presentation.components.input.dropdown.SingleSelectionDropdown
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.palm.composestateevents.EventEffect

/**
 * Apply for leave (or edit an application when [leaveId] is given), written from the decompiled
 * unnamed/AddLeaveScreenKt, AddLeaveFormContent and AddLeaveFormRowContent: the form's fields in a
 * FlowRow (reason, type, from and to dates, duration), the submit button enabled while the konform
 * rules of [AddLeaveState.isValid] hold, and back once the application is sent.
 */
@Composable
fun AddLeaveScreen(
    leaveId: String?,
    viewModel: AddLeaveViewModel = hiltViewModel(),
    navigator: DestinationsNavigator,
) {
    // Each emission of uiState recomposes the form, so field values, the title, the button text
    // and the flags always come from the view model.
    val state by viewModel.uiState.collectAsState()

    // Keyed on Unit, as the Java keyed its effect on the Unit instance: loads once per entry.
    LaunchedEffect(Unit) {
        // With a null leaveId nothing is loaded, and the form starts from the view model's initial
        // data.
        if (leaveId != null) viewModel.onEvent(AddLeaveEvent.LoadLeave(leaveId))
    }

    // When onSuccess is triggered, the block navigates up, and the consumed callback sends
    // ConsumeSuccess so the view model clears the event and the screen does not navigate up a
    // second time.
    EventEffect(state.onSuccess, { viewModel.onEvent(AddLeaveEvent.ConsumeSuccess) }) {
        navigator.navigateUp()
    }

    // The scaffold receives only plain state and lambdas; it depends on neither the view model nor
    // the navigator.
    AddLeaveScaffold(
        state = state,
        navigateUp = { navigator.navigateUp() },
        onEvent = viewModel::onEvent,
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AddLeaveScaffold(
    state: AddLeaveState,
    navigateUp: () -> Unit,
    onEvent: (AddLeaveEvent) -> Unit,
) {
    val formData = state.formData
    // Submit is enabled only while state.isValid holds and shows a loader while isSubmitting is
    // set; a tap only sends Submit, and the view model decides what follows.
    ApiScaffold(
        isLoading = state.isLoading,
        showEmpty = false,
        message = state.loadingError,
        topBar = {
            NavTopBar(title = state.title, onNavigate = navigateUp)
        },
        bottom = {
            ContainedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                onClick = { onEvent(AddLeaveEvent.Submit) },
                text = state.submitText,
                enabled = state.isValid,
                isLoading = state.isSubmitting,
            )
        },
    ) {
        // The whole form scrolls as one; the FlowRow stacks the fields with 16 dp between them,
        // and the date pickers fill the width.
        FlowRow(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Every field displays formData's value and sends its own Update event, so a field
            // changes on screen only after the view model applies that event.
            TextInput(
                value = formData.name,
                onValueChange = { onEvent(AddLeaveEvent.UpdateName(it)) },
                label = "Why you want a leave",
                placeholder = "Leave name",
            )
            // The choices come from state.leaveTypes and the shown selection from
            // formData.leaveType; the duration dropdown below follows the same pattern with
            // leaveDurations.
            SingleSelectionDropdown(
                items = state.leaveTypes,
                item = formData.leaveType,
                label = "Leave Type",
                onItemSelectionChanged = { onEvent(AddLeaveEvent.UpdateLeaveType(it)) },
            )
            // A null start or end date is passed as an empty string, so the picker starts blank.
            DatePickerInput(
                modifier = Modifier.fillMaxWidth(),
                date = formData.startTime ?: "",
                label = "From Date",
                onDateSelected = { onEvent(AddLeaveEvent.UpdateStartTime(it)) },
            )
            DatePickerInput(
                modifier = Modifier.fillMaxWidth(),
                date = formData.endTime ?: "",
                label = "To Date",
                onDateSelected = { onEvent(AddLeaveEvent.UpdateEndTime(it)) },
            )
            SingleSelectionDropdown(
                items = state.leaveDurations,
                item = formData.leaveDuration,
                label = "Leave Duration",
                onItemSelectionChanged = { onEvent(AddLeaveEvent.UpdateLeaveDuration(it)) },
            )
        }
    }
}
