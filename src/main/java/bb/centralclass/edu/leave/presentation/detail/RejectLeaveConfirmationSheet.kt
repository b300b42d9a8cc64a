/*
 * Shows a modal sheet that collects a free-text reason before a leave application is rejected. The
 * caller controls visibility through `visible`, and `BaseModalSheet` reports visibility changes
 * back through `onDismiss`. The typed reason lives in local state and goes to `onReject` only when
 * the button is pressed. The sheet does not hide itself after rejecting, so the caller must turn
 * `visible` off.
 */
package bb.centralclass.edu.leave.presentation.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.input.TextInput
import bb.centralclass.edu.core.presentation.components.misc.ButtonTheme
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.core.presentation.components.sheets.layout.BaseModalSheet
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.core.utils.jetpack.rememberKeyboardHeight

@Composable
fun RejectLeaveConfirmationSheet(
    visible: Boolean,
    onReject: (String) -> Unit,
    onDismiss: (Boolean) -> Unit,
) {
    // The state is remembered outside the sheet content and is never reset here. After a reject or
    // dismiss, reopening the sheet shows the previous text until the composable leaves
    // composition.
    var reasonState by remember { mutableStateOf("") }
    BaseModalSheet(
        isVisible = visible,
        onVisibleChange = onDismiss
    ) {
        // The keyboard height becomes bottom padding so the input and button stay above the soft
        // keyboard while typing.
        val keyboardHeight by rememberKeyboardHeight()

        Column(
            modifier = Modifier
                .padding(24.dp)
                .padding(bottom = keyboardHeight),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(
                text = "Cancellation reason for this leave application",
                style = MaterialTheme.typography.titleLarge
            )
            Text(
                text = "We encourage open dialogue and accountability in managing leave requests",
                style = MaterialTheme.typography.bodySmall.copy(
                    color = CustomTheme.customColors.placeholderColor.value
                )
            )

            TextInput(
                value = reasonState,
                onValueChange = { reasonState = it },
                label = "",
                placeholder = "Enter Cancellation Reason",
                minLines = 4
            )

            // The Error theme marks this as the destructive action. The current text is sent
            // exactly as typed, including an empty or blank string, since nothing here checks it.
            ContainedButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onReject(reasonState) },
                text = "Reject Leave Application",
                theme = ButtonTheme.Error
            )
        }
    }


}
