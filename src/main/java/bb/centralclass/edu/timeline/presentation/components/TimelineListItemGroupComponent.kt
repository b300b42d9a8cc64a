/*
 * Renders a TimelineListItemGroup as an outlined card that lists each entry through
 * TimelineListItemComponent. A group with more than one entry gets a "Conflicting Events" tag
 * above its entries. Each row's menu press is passed to onPressMenu together with the entry it
 * belongs to, so the caller learns which item was tapped.
 */
package bb.centralclass.edu.timeline.presentation.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.atom.ReactTag
import bb.centralclass.edu.core.presentation.components.misc.CustomDivider
import bb.centralclass.edu.core.presentation.components.misc.CustomDividerColor
import bb.centralclass.edu.core.presentation.components.misc.CustomDividerStyle
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.payment.domain.ColorCodes
import bb.centralclass.edu.timeline.domain.model.TimelineListItem
import bb.centralclass.edu.timeline.domain.model.TimelineListItemGroup

@Composable
fun TimelineListItemGroupComponent(
    item: TimelineListItemGroup,
    onPressMenu: (TimelineListItem) -> Unit,
) {

    // The outer padding sets the card in from the screen edges, and the Column's own 16dp padding
    // spaces the content inside the border.
    Surface(
        modifier = Modifier.padding(horizontal = 16.dp),
        shape = MaterialTheme.shapes.small,
        shadowElevation = 0.dp,
        border = BorderStroke(0.5.dp, CustomTheme.customColors.outlineColor),
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            // Only groups of two or more entries count as conflicting. An empty group renders an
            // empty bordered card with no tag and no rows.
            if (item.items.size > 1) {
                ReactTag(
                    label = "Conflicting Events",
                    colorCodes = ColorCodes.INACTIVE
                )
            }

            // Each lambda captures its own listItem, so pressing the second row's button calls
            // onPressMenu with the second entry.
            item.items.forEachIndexed { index, listItem ->
                TimelineListItemComponent(
                    item = listItem,
                    onPressMenu = { onPressMenu(listItem) }
                )

                // Dashed separator between entries, none after the last one
                if (index < item.items.lastIndex) {
                    // With two entries, index 0 is below lastIndex 1, so one divider is drawn. A
                    // single entry has lastIndex 0 and gets none.
                    CustomDivider(
                        color = CustomDividerColor.LIGHT,
                        verticalPadding = 8f,
                        dotSize = 4f,
                        style = CustomDividerStyle.DASHED,
                    )
                }

            }
        }
    }
}
