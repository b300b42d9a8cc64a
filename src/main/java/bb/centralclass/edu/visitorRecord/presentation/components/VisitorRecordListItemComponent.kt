/*
 * Draws one visitor record as a full-width clickable row. The record's name appears in title
 * style, and 8 dp below it the date and the purpose's label are passed together to
 * HorizontalPoints in small body text.
 */
package bb.centralclass.edu.visitorRecord.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.misc.HorizontalPoints
import bb.centralclass.edu.visitorRecord.domain.model.VisitorRecordListItem

@Composable
fun VisitorRecordListItemComponent(
    item: VisitorRecordListItem,
    onClick: () -> Unit,
) {
    // clickable comes before padding in the modifier chain, so the tap area covers the padded
    // edges as well as the text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { onClick() })
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Column {
            Text(text = item.name, style = MaterialTheme.typography.titleMedium)
            Spacer(modifier = Modifier.height(8.dp))
            // The date is listed first and the purpose label second, and that is the order passed
            // to HorizontalPoints.
            HorizontalPoints(listOf(
                item.date,
                item.purpose.label,
            ),
                textStyle = MaterialTheme.typography.bodySmall
            )
        }
    }
}
