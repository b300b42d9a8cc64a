/*
 * Shows the form to add a holiday or, given an id, to edit one, backed by AddHolidayViewModel's
 * state flow. AddHolidayScreen loads the existing holiday once when holidayId is set, and leaves
 * when the one-shot onSuccess event fires. AddHolidayContent only draws the state and sends
 * AddHolidayEvent values. The title, the submit label, the loading flag and the errors all come
 * from that state.
 */
package bb.centralclass.edu.calendar.presentation.addHoliday

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.core.data.config.DropdownConfig
import bb.centralclass.edu.core.presentation.components.input.DatePickerInput
import bb.centralclass.edu.core.presentation.components.input.SwitchLabel
import bb.centralclass.edu.core.presentation.components.input.TextInput
import bb.centralclass.edu.core.presentation.components.input.dropdown.SingleSelectionDropdown
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import de.palm.composestateevents.EventEffect

/**
 * The add/edit holiday screen, written in Kotlin from the decompiled unnamed/AddHolidayScreenKt and
 * AddHolidayFormContent: name, date, type, a working-day switch for events, duration; submit while canSubmit.
 */
@Composable
fun AddHolidayScreen(
    holidayId: String?,
    vm: AddHolidayViewModel = hiltViewModel(),
    navigator: DestinationsNavigator,
) {
    val state by vm.stateFlow.collectAsState()
    // Navigates up once for each success event; Consumed lets the view model clear the event, so a
    // recomposition does not pop the screen twice.
    EventEffect(event = state.onSuccess, onConsumed = { vm.onEvent(AddHolidayEvent.Consumed) }) {
        navigator.navigateUp()
    }
    // Keyed on Unit, so it runs once when the screen enters composition rather than on every
    // recomposition; a null holidayId means a new holiday and sends no load.
    LaunchedEffect(Unit) {
        if (holidayId != null) vm.onEvent(AddHolidayEvent.LoadData(holidayId))
    }
    // The content receives vm::onEvent directly, so every form change and Submit go to the view
    // model unchanged.
    AddHolidayContent(state = state, navigateUp = { navigator.navigateUp() }, onEvent = vm::onEvent)
}

@Composable
fun AddHolidayContent(
    state: AddHolidayState,
    navigateUp: () -> Unit,
    onEvent: (AddHolidayEvent) -> Unit,
) {
    // The load state and load error are passed to ApiScaffold, and the submit button sits in its
    // bottom slot, enabled only while canSubmit and showing progress while isSubmitting.
    ApiScaffold(
        isLoading = state.isLoading,
        message = state.loadingError,
        topBar = { NavTopBar(title = state.title, onNavigate = navigateUp) },
        bottom = {
            ContainedButton(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                onClick = { onEvent(AddHolidayEvent.Submit) },
                text = state.submitLabel,
                enabled = state.canSubmit,
                isLoading = state.isSubmitting,
            )
        },
    ) {
        // Every field below reads this snapshot, so an edit is shown only after the view model
        // emits a new state containing it.
        val form = state.form
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            TextInput(
                value = form.holidayName,
                onValueChange = { onEvent(AddHolidayEvent.OnHolidayNameChange(it)) },
                label = "Name",
                placeholder = "Enter Event Name",
            )
            // orEmpty turns a null date, meaning none has been picked yet, into an empty string
            // for the picker.
            DatePickerInput(
                date = form.date.orEmpty(),
                label = "Date",
                onDateSelected = { onEvent(AddHolidayEvent.OnDateChange(it)) },
            )
            // filterNotNull drops null entries from the configured list; form.type can still be
            // null until a type is picked.
            SingleSelectionDropdown(
                items = DropdownConfig.eventTypes.filterNotNull(),
                item = form.type,
                label = "Type",
                onItemSelectionChanged = { onEvent(AddHolidayEvent.OnTypeChange(it)) },
            )
            // The working-day question applies to events only.
            if (form.type?.label == "Event") {
                // Shown only when the selected type's label is exactly "Event"; a null type or any
                // other label hides it. Hiding it sends no event, so isWorkingDay keeps whatever
                // value the form already had.
                SwitchLabel(
                    label = "Event is working day?",
                    isChecked = form.isWorkingDay,
                    onCheckedChange = { onEvent(AddHolidayEvent.OnIsWorkingDayChange(it)) },
                )
            }
            // Works like the type dropdown, but over the configured day types, and writes the
            // choice as the duration.
            SingleSelectionDropdown(
                items = DropdownConfig.dayTypes.filterNotNull(),
                item = form.duration,
                label = "Duration",
                onItemSelectionChanged = { onEvent(AddHolidayEvent.OnDurationChange(it)) },
            )
        }
    }
}
