/*
 * Shows a time in a read-only outlined field and opens a dialog for picking a new one. The
 * incoming string is split into an hour and a minute, which seed a 12-hour picker state. Tapping
 * the field sets a saved flag that opens the dialog. On confirm, the hour and minute are read back
 * from that state, turned into text with Joda's LocalTime and passed to onTimeSelected. The
 * dialog's keyboard and clock-dial modes share one state, so switching modes keeps the chosen
 * time.
 */
package bb.centralclass.edu.core.presentation.components.input

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TimeInput
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.core.utils.dateTime.formatTime12h
import bb.centralclass.edu.core.utils.dateTime.parseHourMinute
import kotlinx.coroutines.launch
import org.joda.time.LocalTime

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimePickerInput(
    time: String,
    label: String,
    pattern: String = "HH:MM",
    onTimeSelected: (String) -> Unit
) {
    val scope = rememberCoroutineScope()
    // The remembered state reads these seeds only when first created, so a later change to time
    // updates the field text but not the dial.
    val initialHour = time.parseHourMinute().first
    val initialMinute = time.parseHourMinute().second
    // is24Hour = false only adds the AM/PM selector; state.hour still runs 0 to 23, which is what
    // the confirm handler reads.
    val state = rememberTimePickerState(
        initialHour = initialHour,
        initialMinute = initialMinute,
        is24Hour = false
    )
    // Saved across configuration changes, so an open dialog stays open after, for example, a
    // rotation.
    var openDialog by rememberSaveable { mutableStateOf(false) }
    // One colour set serves both the keyboard and dial modes, so they look the same.
    val colors = TimePickerDefaults.colors(
        periodSelectorSelectedContainerColor = CustomTheme.customColors.primaryColor,
        periodSelectorSelectedContentColor = CustomTheme.customColors.selectedColor,
        clockDialColor = CustomTheme.customColors.surfaceColor,
        timeSelectorSelectedContainerColor = CustomTheme.customColors.primaryColor,
        timeSelectorSelectedContentColor = CustomTheme.customColors.selectedColor,
        timeSelectorUnselectedContainerColor = CustomTheme.customColors.surfaceColor,
        timeSelectorUnselectedContentColor = CustomTheme.customColors.textColor.value
    )
    Box {
        if (openDialog) {
            // On confirm, 2:05 PM becomes LocalTime(14, 5), whose text is "14:05:00.000", so the
            // caller gets 24-hour text with seconds and milliseconds, not the 12-hour display
            // format.
            TimePickerDialog(
                onDismiss = { openDialog = false },
                onConfirm = {

                    openDialog = false

                    val time = LocalTime(
                        state.hour,
                        state.minute
                    ).toString()

                    onTimeSelected(time)
                }
            ) { displayMode ->
                // Keyboard entry or clock dial, depending on the dialog's display mode
                if (displayMode == DisplayMode.Input) {
                    TimeInput(state = state, colors = colors)
                } else {
                    TimePicker(state = state, colors = colors)
                }
            }
        }
        Column {
            InputContainer(label = label) {
                // The field is disabled so it never takes focus or opens a keyboard. Its text
                // changes only when the caller passes a new time, which is why onValueChange
                // ignores input.
                OutlinedTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { scope.launch { openDialog = true } },
                    value = formatTime12h(time, pattern),
                    onValueChange = {},
                    enabled = false,
                    readOnly = false,
                    trailingIcon = {
                        Icon(imageVector = Icons.Default.KeyboardArrowDown, contentDescription = null)
                    },
                    prefix = {
                        Icon(imageVector = Icons.Default.DateRange, contentDescription = null)
                    },
                    colors = OutlinedTextFieldDefaults.colors(
                        disabledBorderColor = CustomTheme.customColors.outlineColor,
                        disabledTextColor = CustomTheme.customColors.textColor.value
                    )
                )
            }
        }
    }
}
