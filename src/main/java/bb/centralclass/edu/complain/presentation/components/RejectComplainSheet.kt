/*
 * Shows a modal sheet where the user types a reason for rejecting a complaint and then confirms
 * it. The typed text is held in remembered state inside this composable and is passed to
 * onConfirmReject when the error-styled button is pressed. The caller controls visibility through
 * visible and onVisibleChange, which go straight to BaseModalSheet. The column's bottom padding
 * follows the keyboard height, so the input and button stay above the keyboard.
 */
package bb.centralclass.edu.complain.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

import bb.centralclass.edu.core.presentation.components.input.TextInput
import bb.centralclass.edu.core.presentation.components.misc.ButtonTheme
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.core.presentation.components.sheets.layout.BaseModalSheet
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.core.utils.jetpack.rememberKeyboardHeight

@Composable
fun RejectComplainSheet(
    visible: Boolean,
    onConfirmReject: (String) -> Unit,
    onVisibleChange: (Boolean) -> Unit
) {
    // This state lives outside the sheet content, so the text survives the sheet being hidden and
    // shown again while this composable stays in composition; nothing shown here resets it.
    var reason by remember { mutableStateOf("") }

    BaseModalSheet(
        isVisible = visible,
        onVisibleChange = onVisibleChange
    ) {
        // This is read inside the sheet content, and its value becomes the bottom padding below.
        val keyboardHeight by rememberKeyboardHeight()
        Column(
            modifier = Modifier
                .padding(
                    start = 24.dp,
                    end = 24.dp,
                    bottom = keyboardHeight
                ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                "Rejection reason for this complaint",
                style = MaterialTheme.typography.titleLarge
            )

            Text(
                "We encourage open dialogue and accountability in managing complaints & suggestions.",
                style = MaterialTheme.typography.bodySmall.copy(
                    color = CustomTheme.customColors.placeholderColor.value
                )
            )

            TextInput(
                value = reason,
                onValueChange = { reason = it },
                label = "",
                minLines = 4,
                placeholder = "Enter Cancellation Reason"
            )

            ContainedButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Reject Request",
                theme = ButtonTheme.Error,
                onClick = {
                    onConfirmReject(reason)
                }
            )
        }
    }
}
