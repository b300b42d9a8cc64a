package bb.centralclass.edu.core.presentation.components.sheets.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.misc.ButtonTheme
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.core.presentation.components.misc.OutlinedButton
import bb.centralclass.edu.core.presentation.components.sheets.layout.BaseModalSheet

/**
 * Written from its callers (names as ListViewWithOption passes them, order as the Java callers do): a modal
 * sheet with a title, an optional message and two buttons. Cancel and confirm only report; the caller hides the
 * sheet by clearing isVisible. isLoading shows the confirm button busy.
 */
@Composable
fun ConfirmationModalSheet(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    title: String,
    message: String? = null,
    isLoading: Boolean = false,
    confirmLabel: String = "Confirm",
    cancelLabel: String = "Cancel",
    confirmButtonTheme: ButtonTheme = ButtonTheme.Primary,
    onVisibilityChange: (Boolean) -> Unit,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    BaseModalSheet(isVisible = isVisible, onVisibleChange = onVisibilityChange) {
        Column(modifier = modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = title, style = MaterialTheme.typography.titleLarge)
            if (message != null) Text(text = message, style = MaterialTheme.typography.bodyMedium)
            Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Column(Modifier.weight(1f)) { OutlinedButton(onClick = onCancel, text = cancelLabel) }
                ContainedButton(
                    modifier = Modifier.weight(1f),
                    onClick = onConfirm,
                    text = confirmLabel,
                    isLoading = isLoading,
                    theme = confirmButtonTheme,
                )
            }
        }
    }
}
