package bb.centralclass.edu.core.presentation.components.misc

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The full-width submit button of Create Institute: a FilledButton, enabled by isEnabled.
 */
@Composable
fun CustomButton(
    onClick: () -> Unit,
    text: String,
    isEnabled: Boolean = true,
) {
    FilledButton(modifier = Modifier, onClick = onClick, text = text, enabled = isEnabled)
}
