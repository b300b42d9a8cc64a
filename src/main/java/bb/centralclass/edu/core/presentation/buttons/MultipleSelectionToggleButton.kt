/*
 * Renders a bordered, clickable text chip whose colors follow its enabled and selected states; the
 * caller owns the selection and flips it in onClick.
 */
package bb.centralclass.edu.core.presentation.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun MultipleSelectionToggleButton(
    text: String,
    selected: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // A selected chip fills with the primary color and an unselected one with the background
    // color; disabled overrides both with a faint surface tint.
    val containerColor = if (enabled) {
        if (selected) CustomTheme.customColors.primaryColor
        else CustomTheme.customColors.backgroundColor
    } else MaterialTheme.colorScheme.surface.copy(alpha = 0.38f)

    // Selected text uses the background color to stand out on the primary fill; unselected and
    // disabled text share the same dimmed onSurface color.
    val contentColor = if (enabled) {
        if (selected) CustomTheme.customColors.backgroundColor
        else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
    } else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)

    // With enabled false the Surface ignores taps, so onClick never fires; the border is the same
    // in every state.
    Surface(
        onClick = { onClick() },
        enabled = enabled,
        shape = MaterialTheme.shapes.small,
        color = containerColor,
        border = BorderStroke(
            width = 0.5.dp,
            color = CustomTheme.customColors.borderColor
        )
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 13.dp, vertical = 7.dp),
            style = MaterialTheme.typography.bodyMedium,
            color = contentColor
        )
    }
}
