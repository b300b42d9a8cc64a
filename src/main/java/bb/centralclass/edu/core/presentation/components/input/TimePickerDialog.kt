/*
 * Shows a time-picker dialog whose picker is drawn by the caller for the display mode held here. A
 * toggle icon flips that mode between dial and keyboard entry. Cancel and OK only call back: the
 * dialog stays on screen as long as the caller keeps composing it.
 */
package bb.centralclass.edu.core.presentation.components.input

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Dialog around a time picker: [content] draws the picker for the current display mode (dial first),
 * the icon at the bottom start switches between dial and keyboard entry, Cancel calls [onDismiss]
 * and OK calls [onConfirm].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimePickerDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    content: @Composable (DisplayMode) -> Unit,
) {
    // The mode is held in remember, so it survives recomposition but goes back to the dial each
    // time the dialog re-enters composition.
    var displayMode by remember { mutableStateOf(DisplayMode.Picker) }
    // A dismiss request, such as a back press or a tap outside, calls onDismiss, the same callback
    // as Cancel.
    BasicAlertDialog(onDismissRequest = onDismiss) {
        Surface(shape = MaterialTheme.shapes.extraLarge, tonalElevation = 6.dp) {
            Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                // The current mode is handed to content, so the caller picks the dial or the
                // keyboard picker for it.
                content(displayMode)
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // Each tap flips between the two modes, and the content recomposes with the
                    // new one.
                    IconButton(onClick = {
                        displayMode = if (displayMode == DisplayMode.Picker) DisplayMode.Input else DisplayMode.Picker
                    }) {
                        // While the dial is shown, the input-mode icon is drawn; otherwise the
                        // picker-mode icon is drawn.
                        if (displayMode == DisplayMode.Picker) TimePickerDialogComposables.selectInputModeIcon()
                        else TimePickerDialogComposables.selectPickerModeIcon()
                    }
                    // The weighted spacer pushes Cancel and OK to the end of the row, leaving the
                    // toggle at the start.
                    Spacer(Modifier.weight(1f))
                    TextButton(onClick = onDismiss, content = TimePickerDialogComposables.cancelButton)
                    // OK does not reset the mode or close the dialog; the caller reads the picker
                    // state and hides the dialog.
                    TextButton(onClick = onConfirm, content = TimePickerDialogComposables.okButton)
                }
            }
        }
    }
}
