/*
 * Draws one pill-shaped tab label whose fill, text colour and font weight all switch on
 * isSelected, and which calls onClick when tapped.
 */
package bb.centralclass.edu.core.presentation.components.tab

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

/**
 * Written from its callers (the tab rows of the add and detail screens, which pass an empty indicator): a
 * pill-shaped tab that shows its selection by its own fill.
 */
@Composable
fun PealTab(title: String, isSelected: Boolean, onClick: () -> Unit) {
    val colors = CustomTheme.customColors
    // This outer padding spaces neighbouring tabs and lies outside the clickable area, so the gaps
    // between pills do not respond to taps.
    Box(modifier = Modifier.padding(horizontal = 4.dp, vertical = 8.dp)) {
        // Modifier order matters: clip before background keeps the fill rounded, and clickable
        // before the inner padding makes the whole padded pill tappable, with its ripple clipped
        // to the pill.
        Text(
            title,
            modifier = Modifier
                .clip(RoundedCornerShape(50))
                .background(if (isSelected) colors.primaryColor else colors.secondaryColor)
                .clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 8.dp),
            style = MaterialTheme.typography.labelLarge.copy(
                color = if (isSelected) colors.selectedColor else colors.textColor.value,
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
            )
        )
    }
}
