/*
 * Renders one timeline entry as a full-width row. The entry's name and time sit on the left and
 * take the remaining width. An optional status tag and an edit button sit on the right. The menu
 * callback goes straight to the button, and the row keeps no state of its own.
 */
package bb.centralclass.edu.timeline.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.atom.ReactTag
import bb.centralclass.edu.core.presentation.components.icons.EditOutlineIconButton
import bb.centralclass.edu.core.presentation.components.misc.HorizontalPoints
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.timeline.domain.model.TimelineListItem

@Composable
fun TimelineListItemComponent(
    item: TimelineListItem,
    onPressMenu: () -> Unit,
) = Row(
    modifier = Modifier
        .fillMaxWidth(),
    verticalAlignment = Alignment.CenterVertically
) {
    // weight(1f) makes the text column take whatever width the trailing tag and button leave, so
    // long names shrink this column rather than pushing the controls off the row.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = item.name,
            style = MaterialTheme.typography.titleMedium,
        )
        Spacer(
            modifier = Modifier.height(4.dp)
        )
        // Start and end times are joined with a space, and the end part is dropped when it is
        // null: "10:00 AM" with "12:00 PM" gives "10:00 AM 12:00 PM", while a null endingTime
        // gives just "10:00 AM". Only one point is passed.
        HorizontalPoints(
            listOf(
                item.startTime + item.endingTime?.let { " $it" }.orEmpty(),
            ),
            textStyle = MaterialTheme.typography.labelSmall.copy(
                fontWeight = FontWeight.Medium
            ),
        )
    }

    // A fixed 16dp gap keeps the trailing controls apart from the text even when the name fills
    // its column.
    Spacer(
        modifier = Modifier.width(16.dp)
    )

    Row(
        horizontalArrangement = Arrangement.spacedBy(
            space = 4.dp
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null status no tag is drawn, and only the edit button remains in this row.
        item.status?.let {

            ReactTag(
                label = it.label,
                colorCodes = it.colorCode
            )
        }

        EditOutlineIconButton(
            onPressMenu,
        )
    }
}
