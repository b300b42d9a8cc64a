/*
 * Supplies fixed slot contents for a time picker dialog: plain-text Cancel and OK labels for its
 * buttons, and the two icons shown for switching between input mode and picker mode.
 */
package bb.centralclass.edu.core.presentation.components.input

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import bb.centralclass.edu.R

internal object TimePickerDialogComposables {
    val cancelButton: @Composable (RowScope.() -> Unit) = { Text("Cancel") }
    val okButton: @Composable (RowScope.() -> Unit) = { Text("OK") }


    /**
     * The contentDescription values are literal strings, so accessibility services read out these
     * identifiers exactly as written.
     */
    val selectInputModeIcon: @Composable (() -> Unit) = {
        Icon(
            painterResource(R.drawable.ic_calendar),
            contentDescription = "time_picker_button_select_input_mode"
        )
    }
    val selectPickerModeIcon: @Composable (() -> Unit) = {
        Icon(
            painterResource(R.drawable.ic_schedule_time),
            contentDescription = "time_picker_button_select_picker_mode"
        )
    }
}
