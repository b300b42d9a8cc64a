/*
 * Renders a tappable list row with a checkbox beside a title and subtitle, reporting the requested
 * new state through one callback. The caller owns the checked value, so the row shows a toggle
 * only after the caller passes the new value back. When disabled, both tap targets are off and the
 * text is dimmed.
 */
package bb.centralclass.edu.core.presentation.components.input

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun CheckboxListItem(
    modifier: Modifier = Modifier,
    checked: Boolean,
    title: String,
    enabled: Boolean = true,
    subtitle: String,
    onCheckChange: (isChecked: Boolean) -> Unit
) {
    // Clicking anywhere on the item toggles the checked state.
    Surface(
        onClick = { onCheckChange(!checked) },
        modifier = modifier,
        enabled = enabled,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The checkbox passes its own new value straight to onCheckChange, so tapping the box
            // and tapping the row both send the negation of checked.
            Checkbox(
                checked = checked,
                onCheckedChange = onCheckChange,
                enabled = enabled,
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Disabled text keeps the theme colour at 0.8 alpha, so a fully opaque colour
                // becomes 80% opaque rather than switching to a separate disabled colour.
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleSmall,
                    color = if (enabled) CustomTheme.customColors.textColor.value
                    else CustomTheme.customColors.textColor.value.copy(alpha = 0.8f)
                )
                Spacer(
                    modifier = Modifier.width(4.dp)
                )
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.bodySmall,
                    color = if (enabled) CustomTheme.customColors.placeholderColor.value
                    else CustomTheme.customColors.placeholderColor.value.copy(alpha = 0.8f)
                )
            }
        }
    }
}
