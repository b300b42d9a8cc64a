/*
 * Draws one meeting as a full-width, tappable row. The meeting type is shown as a title. Below it,
 * the date, time, mode label and class-section name go in that order to HorizontalPoints, with a
 * medium-weight label style and the theme's text color.
 */
package bb.centralclass.edu.ptm.presentation.components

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import bb.centralclass.edu.core.presentation.components.misc.HorizontalPoints
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.ptm.domain.model.PtmListItem

@Composable
fun PtmListItemComponent(
    meeting: PtmListItem,
    onClick: (() -> Unit)?
) {
    // clickable comes before padding, so the padded area also takes taps. With a null onClick the
    // row still takes taps but does nothing.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick?.invoke() }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the column all the row width that is left.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = meeting.type,
                style = MaterialTheme.typography.titleMedium,
            )
            // Adds 4.dp between the title and the detail line.
            Spacer(modifier = Modifier.height(4.dp))
            val colors = CustomTheme.customColors
            HorizontalPoints(
                listOf(
                    meeting.date,
                    meeting.time,
                    meeting.modeOfMeeting.label,
                    meeting.classSectionName,
                ),
                MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Medium),
                colors.textColor.value,
                2.dp
            )
        }
    }
}
