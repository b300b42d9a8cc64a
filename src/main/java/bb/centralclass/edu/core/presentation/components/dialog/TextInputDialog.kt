/*
 * Shows a dialog with one text field and Cancel and Ok buttons. The caller owns the text: it
 * passes in value and gets each edit through onValueChange, and the dialog keeps no text state of
 * its own. CustomDialog receives visible and onDismissRequest, while Cancel, Ok and the keyboard
 * actions only call their callbacks, so hiding the dialog afterwards is up to the caller.
 */
package bb.centralclass.edu.core.presentation.components.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.dialog.base.CustomDialog
import bb.centralclass.edu.core.presentation.components.input.TextInput
import androidx.compose.ui.window.DialogProperties

@Composable
fun TextInputDialog(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    onPressCancel: () -> Unit,
    onPressOk: () -> Unit,
    value: String,
    onValueChange: (String) -> Unit,
    dialogContent: DialogProperties = DialogProperties(usePlatformDefaultWidth = false),
) {
    CustomDialog(
        visible,
        onDismissRequest,
        dialogContent,
    ) {
        Column(Modifier.padding(16.dp)) {
            // Every IME action confirms the dialog
            val onAction: KeyboardActionScope.() -> Unit = remember(onPressOk) {
                { onPressOk() }
            }
            // onAction is remembered with onPressOk as its key, so recompositions reuse the same
            // lambda until a different onPressOk is passed. The keyboard shows Done, but any other
            // action the IME sends also confirms.
            TextInput(
                value,
                onValueChange,
                label = "Album Name",
                placeholder = "Enter Album Name",
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onGo = onAction,
                    onNext = onAction,
                    onSearch = onAction,
                    onSend = onAction,
                    onDone = onAction,
                    onPrevious = onAction
                ),
            )
            // The row fills the width and packs its children to the end, so both buttons sit at
            // the right edge with Cancel first.
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(
                    onClick = onPressCancel,
                ) {
                    Text("Cancel")
                }
                Spacer(Modifier.width(8.dp))
                // This button calls the same onPressOk as the keyboard actions, so both ways of
                // confirming behave alike.
                TextButton(
                    onClick = onPressOk,
                ) {
                    Text("Ok")
                }
            }
        }
    }
}
