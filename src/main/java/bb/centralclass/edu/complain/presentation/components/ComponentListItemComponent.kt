/*
 * Draws one complaint as a full-width tappable column. The top row holds the message and a status
 * tag, and the line below it joins the formatted date, the type label and the against label with
 * dividers. Every value comes from the Complain passed in, and the tag colour is resolved from the
 * status's colour code.
 */
package bb.centralclass.edu.complain.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import bb.centralclass.edu.complain.domain.model.Complain
import bb.centralclass.edu.core.presentation.components.atom.Tag
import bb.centralclass.edu.core.presentation.components.misc.HorizontalPoints
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.core.utils.formatDateOrPlaceholder
import bb.centralclass.edu.payment.domain.colorFor

/**
 * Written from its caller (the complaint list): one complaint as a tappable row with its message, its status tag
 * and, below, the date, the type and whom it is against, in the way the detail screen shows them.
 */
@Composable
fun ComponentListItemComponent(
    complain: Complain,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the tap target and ripple cover the padded area too.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the message all the width the tag leaves free, so a long message
            // wraps and the tag stays at the end.
            Text(
                text = complain.message,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(Modifier.width(8.dp))
            // Zero outer padding keeps the tag flush with the row's edge; its colour comes from
            // the status's ColorCodes entry.
            Tag(
                label = complain.status.label,
                color = complain.status.colorCode.colorFor(),
                outerPadding = PaddingValues(0.dp)
            )
        }
        // The date uses the pattern dd MMM - hh:mm a (day, short month, 12-hour time with an AM/PM
        // marker), with "--" passed as the placeholder.
        HorizontalPoints(
            listOf(
                formatDateOrPlaceholder(complain.dateCreated, "--", "dd MMM - hh:mm a"),
                complain.type.label,
                complain.against.label,
            ),
            dividerColor = CustomTheme.customColors.placeholderColor.value
        )
    }
}
