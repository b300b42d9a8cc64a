/*
 * Draws one selectable dropdown row as a Material 3 list item, colouring its text by the selected
 * flag and, when asked, showing a leading icon that also reflects selection. Tapping anywhere on
 * the row calls onSelect; the caller owns the selection state.
 */
package bb.centralclass.edu.core.presentation.components.input.dropdown

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.image.DrawableTintedIcon
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun DropdownSelectionListItem(
    label: String,
    subtitle: String?,
    selected: Boolean,
    showIcon: Boolean = false,
    onSelect: () -> Unit
) {
    // Shared by headline and subtitle so both change colour together when the row becomes
    // selected.
    val contentColor = if (selected) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.onBackground
    }
    ListItem(
        modifier = Modifier
            .clickable(onClick = { onSelect() }),
        headlineContent = {
            Text(
                text = label,
                color = contentColor,
                style = MaterialTheme.typography.titleSmall
            )
        },
        supportingContent = {
            subtitle?.let {
                // Only emitted when subtitle is non-null, so a null subtitle leaves the supporting
                // slot empty.
                Text(
                    text = subtitle,
                    color = contentColor,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        },
        leadingContent = {
            if (showIcon) {
                // With showIcon left at its default of false the leading slot draws nothing.
                val icon = if (selected)
                    R.drawable.baseline_check_circle_24
                else
                    R.drawable.baseline_sports_bar_half_24

                // The icon tint comes from the custom theme rather than contentColor; the
                // unselected colour is read through value.
                val color = if (selected)
                    CustomTheme.customColors.primaryColor
                else
                    CustomTheme.customColors.placeholderColor.value

                // The positional argument passed to ListItemDefaults.colors is its container
                // colour, giving the row the custom surface background.
                DrawableTintedIcon(
                    tint = color,
                    resId = icon
                )
            }
        },
        colors = ListItemDefaults.colors(
            CustomTheme.customColors.surfaceColor
        )
    )
}
