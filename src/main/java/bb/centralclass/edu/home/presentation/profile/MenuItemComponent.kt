/*
 * Renders one clickable card for a MenuItem: a bordered, lightly shadowed surface holding a row
 * with the item's drawable icon followed by its title. Clicks go straight to the caller's
 * callback, so the card holds no state of its own.
 */
package bb.centralclass.edu.home.presentation.profile

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.image.DrawableTintedIcon
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun MenuItemComponent(
    modifier: Modifier,
    item: MenuItem,
    onClick: () -> Unit
){
    // The caller's modifier goes on the surface rather than the row, so the parent's size and
    // placement settings cover the whole clickable card.
    Surface(
        onClick = { onClick() },
        modifier = modifier,
        shape = MaterialTheme.shapes.small,
        color = CustomTheme.customColors.surfaceColor,
        tonalElevation = 0.dp,
        shadowElevation = 1.dp,
        border = BorderStroke(width = 0.5.dp, color = MaterialTheme.colorScheme.outlineVariant)
    ) {
        // Padding is applied inside the surface, so it counts as part of the clickable area.
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ){
            DrawableTintedIcon(
                resId = item.icon
            )
            Text(
                text = item.title,
                color = CustomTheme.customColors.textColor.value,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
