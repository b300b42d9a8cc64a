package bb.centralclass.edu.core.presentation.components.misc

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The full-width primary action of a form (Invite Institute's "Send Invite Now"): a FilledButton.
 */
@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
) {
    FilledButton(modifier = Modifier, onClick = onClick, text = text, enabled = enabled)
}
