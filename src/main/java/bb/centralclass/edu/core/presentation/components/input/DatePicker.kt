/*
 * A form field that lets the user pick a calendar day and hands it back as an ISO-8601 date-time
 * string. DatePickerInput keeps the open/closed flag and a DatePickerState, and draws a
 * DropdownButton that shows the current date string through formatDateOrPlaceholder. Tapping the
 * button sets the flag. While the flag is set, DatePickerDialogComponent shows the dialog. Ok and
 * Cancel both clear the flag through onDismiss; only Ok also passes the formatted pick to
 * onDateSelected.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package bb.centralclass.edu.core.presentation.components.input

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.input.dropdown.selection.base.DropdownButton
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.core.utils.formatDateOrPlaceholder
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

/**
 * The caller owns both the picker state and the visibility flag, so this only draws the dialog and
 * reports results. Because the same state object is reused each time, the last picked day is still
 * highlighted when the dialog opens again.
 */
@Composable
fun DatePickerDialogComponent(
    datePickerState: DatePickerState,
    showDialog: Boolean,
    onDismiss: () -> Unit,
    color: Color = MaterialTheme.colorScheme.primary,
    onDateSelected: (String) -> Unit
) {
    if (showDialog) {
        // The dialog frame uses the default colours, and only the picker inside is tinted with
        // color.
        DatePickerDialog(
            onDismissRequest = onDismiss,
            colors = DatePickerDefaults.colors(),
            confirmButton = {
                TextButton(onClick = {
                    onDismiss()
                    val selectedDateMillis = datePickerState.selectedDateMillis
                    // A picked day is midnight UTC, so it is printed in UTC; with none picked, Ok
                    // gives the current time.
                    val isoDate = ISODateTimeFormat.dateTime().print(selectedDateMillis?.let { DateTime(it, DateTimeZone.UTC) } ?: DateTime())
                    onDateSelected(isoDate)
                }) {
                    Text("Ok", color = color)
                }
            },
            dismissButton = {
                TextButton(onClick = onDismiss) {
                    Text("Cancel", color = color)
                }
            }
        ) {
            // Turning off the mode toggle leaves the calendar grid as the only way to pick a day.
            // The selected day and year are drawn in the theme's selectedColor on a color
            // background, and today is marked in color.
            DatePicker(
                state = datePickerState,
                showModeToggle = false,
                colors = DatePickerDefaults.colors(
                    selectedDayContentColor = CustomTheme.customColors.selectedColor,
                    selectedYearContentColor = CustomTheme.customColors.selectedColor,
                    selectedYearContainerColor = color,
                    selectedDayContainerColor = color,
                    todayContentColor = color,
                    todayDateBorderColor = color
                )
            )
        }
    }
}

@Composable
fun DatePickerInput(
    modifier: Modifier = Modifier,
    date: String,
    label : String,
    value: String = "Select",
    onDateSelected: (String) -> Unit
){
    // The open flag is kept with rememberSaveable, so an open dialog is still open after the
    // activity is recreated.
    var openDialog by rememberSaveable { mutableStateOf(false) }
    val datePickerState = rememberDatePickerState()
    val coroutineScope = rememberCoroutineScope()

    // The button only shows the date passed in by the caller. A pick changes what it shows only
    // when the parent feeds the new string back through date.
    DropdownButton(
        modifier = modifier,
        label = label,
        value = formatDateOrPlaceholder(date, "Select", "dd/MM/yyyy"),
        placeholder = "",
        onClick = {
            coroutineScope.launch {
                // Setting the flag only marks the dialog to appear on the next recomposition.
                openDialog = true
            }
        }
    )
    // This is composed on every pass but draws nothing until openDialog is true.
    DatePickerDialogComponent(
        datePickerState = datePickerState,
        showDialog = openDialog,
        onDismiss = { openDialog = false },
        onDateSelected = onDateSelected
    )
}


@Preview()
@Composable
fun DatePickerPreview() {
    // Both inputs start from the same midnight-UTC ISO string, so the two fields can be compared
    // side by side.
    Column(modifier = Modifier.padding(16.dp)) {
        DatePickerInput(
            modifier = Modifier.weight(1f),
            date = "2022-01-01T00:00:00.000Z",
            label = "Start Date",
            onDateSelected = {}
        )
        Spacer(modifier = Modifier.height(8.dp))
        DatePickerInput(
            modifier = Modifier.weight(1f),
            date = "2022-01-01T00:00:00.000Z",
            label = "Ending Date",
            onDateSelected = {}
        )
    }
}
