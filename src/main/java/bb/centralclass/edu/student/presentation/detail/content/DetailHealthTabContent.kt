/*
 * Renders a list of label and value pairs as a two-column grid of InfoItem cells, in list order.
 * An empty list yields only the padded, empty row.
 */
package bb.centralclass.edu.student.presentation.detail.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.layout.InfoItem

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DetailHealthTabContent(
    items: List<Pair<String, String?>>
) {
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        maxItemsInEachRow = 2,
    ) {
        // Each pair's first element is the label and its nullable second element is passed through
        // unchanged as the value. With an odd count, the last cell is alone in its row and its
        // weight spreads it across the full width.
        items.forEach { f ->
            InfoItem(
                modifier = Modifier.weight(1f),
                name = f.first,
                value = f.second,
            )
        }
    }
}
