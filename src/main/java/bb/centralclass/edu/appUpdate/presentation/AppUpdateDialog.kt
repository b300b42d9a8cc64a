/*
 * Renders the body of the app-update prompt from an AppUpdateInfo: a fixed title, the info's
 * message, an Update button and, when dismissal is allowed, a Later button. The composable holds
 * no state of its own; both buttons only forward to the callbacks the caller supplies, so showing
 * or hiding the dialog is left to the caller.
 */
package bb.centralclass.edu.appUpdate.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.appUpdate.domain.model.AppUpdateInfo
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun AppUpdateDialogContent(
    appUpdateInfo: AppUpdateInfo,
    onUpdate: (() -> Unit)?,
    onPressDismiss: () -> Unit
) {
    // The outer column stacks the header block, the Update button and the optional Later button
    // with 16dp gaps between them.
    Column(
        modifier =
            Modifier
                .background(CustomTheme.customColors.backgroundColor)
                .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Title and message share an inner column so that they sit 8dp apart rather than the outer
        // 16dp.
        Column(modifier = Modifier) {
            Text(
                text = "Update Available",
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = appUpdateInfo.message,
                color = CustomTheme.customColors.placeholderColor.value,
                style = MaterialTheme.typography.bodySmall
            )
        }
        // onUpdate is nullable; without it the button does nothing.
        ContainedButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = { onUpdate?.invoke() },
            text = "Update"
        )
        // With dismissAllowed false, only the Update button remains, so nothing in this content
        // calls onPressDismiss.
        if (appUpdateInfo.dismissAllowed) {
            TextButton(
                onClick = onPressDismiss,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            ) {
                Text("Later")
            }
        }
    }
}
