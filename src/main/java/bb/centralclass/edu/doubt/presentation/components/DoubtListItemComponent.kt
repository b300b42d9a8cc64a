/*
 * Renders a doubt summary as a full-width tappable column. A header row shows the question beside
 * a status tag, and below it one HorizontalPoints line lists the class, subject, date and counts,
 * separated by dividers in the placeholder colour. All values come straight from the DoubtListItem
 * except the date, which goes through formatDate.
 */
package bb.centralclass.edu.doubt.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.atom.ReactTag
import bb.centralclass.edu.core.presentation.components.misc.HorizontalPoints
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.core.utils.formatDate
import bb.centralclass.edu.doubt.domain.model.DoubtListItem

/**
 * Written from its caller (the doubt list): one doubt as a tappable row with its question and status, then its
 * class, subject, date and its like and comment counts, as the detail screen shows them.
 */
@Composable
fun DoubtListItemComponent(
    doubt: DoubtListItem,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the padded area is part of the tap target.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the question the width left after the tag, so a long question wraps
            // instead of pushing the tag off the row.
            Text(
                text = doubt.question,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(Modifier.width(8.dp))
            // Both the tag's text and its colours come from the same status object, so the label
            // and its colour always change together.
            ReactTag(label = doubt.doubtStatus.name, colorCodes = doubt.doubtStatus.colorCodes)
        }
        // Items show in this fixed order; totalLikes 3 and totalComments 0 appear as "3 likes" and
        // "0 comments".
        HorizontalPoints(
            listOf(
                doubt.classX.name,
                doubt.subject.name,
                formatDate(doubt.createdAt),
                "${doubt.totalLikes} likes",
                "${doubt.totalComments} comments",
            ),
            dividerColor = CustomTheme.customColors.placeholderColor.value
        )
    }
}
