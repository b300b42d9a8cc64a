/*
 * Draws a bordered, full-width card holding a row of tappable metric cells, each with a large
 * heading over a small muted label. AnalyticsCard walks the pair list in order and passes each
 * pair to AnalyticsCardItem with a callback that reports that pair's list index. The caller
 * therefore matches taps to items by position.
 */
package bb.centralclass.edu.core.presentation.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun AnalyticsCard(modifier: Modifier, items: List<Pair<String, String>>, onPressItem: (Int) -> Unit) {
    val customColors = CustomTheme.customColors

    // The caller's modifier is chained after fillMaxWidth, so it acts on top of the full-width
    // base rather than replacing it.
    Surface(modifier = Modifier.fillMaxWidth().then(modifier),
            shape = MaterialTheme.shapes.small,
            color = customColors.surfaceColor,
            shadowElevation = 1.dp,
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline)) {

        Row(modifier = Modifier.padding(16.dp).clip(MaterialTheme.shapes.small),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically) {
            // Cells are centered as a group, and the Row neither wraps nor scrolls.
            items.forEachIndexed { idx, it ->
                // The pair's second value is the heading, its first value the label below it.
                val key = it.second
                val value = it.first
                // The index is captured for each iteration, so tapping the third cell calls
                // onPressItem(2).
                AnalyticsCardItem(key, value) { onPressItem(idx) }
            }
        }
    }
}

@Composable
fun AnalyticsCardItem(key: String, value: String, onClick: (() -> Unit)?) {
    val customColors = CustomTheme.customColors

    // Clicks are disabled when onClick is null. Because clickable comes before padding, taps on
    // the padded area also count.
    Column(modifier = Modifier.clickable(enabled = onClick != null){ onClick?.let { it() } }
        .padding(horizontal = 24.dp, vertical = 8.dp)) {
        Text(text = key, style = MaterialTheme.typography.titleLarge)
        Spacer(modifier = Modifier.height(4.dp))
        Text(text = value, style = MaterialTheme.typography.bodySmall, color = customColors.placeholderColor.value)
    }
}

@Preview
@Composable
fun AnalyticsCardPreview() {
    // Traced through AnalyticsCard, the pair "New Orders" to "5" shows "5" as the heading and "New
    // Orders" as the label.
    val items = listOf("New Orders" to "5", "Total Orders" to "10", "Total Revenue" to "110")

    MaterialTheme { AnalyticsCard(Modifier, items){} }
}
