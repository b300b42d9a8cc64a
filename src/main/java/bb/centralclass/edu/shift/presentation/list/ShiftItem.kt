/*
 * Renders one ShiftUIModel as a Material 3 list row, with the shift name as a titleMedium headline
 * and one supporting point giving its start time.
 */
package bb.centralclass.edu.shift.presentation.list

import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import bb.centralclass.edu.core.presentation.components.misc.HorizontalPoints
import bb.centralclass.edu.core.utils.dateTime.formatTime12h
import kotlinx.collections.immutable.persistentListOf

@Composable
fun ShiftItem(
    item: ShiftUIModel
) {
    // The start time goes through formatTime12h with an empty second argument, and the text is
    // wrapped in a one-element persistent list to suit HorizontalPoints.
    ListItem(
        headlineContent = {
            Text(
                text = item.name,
                style = MaterialTheme.typography.titleMedium
            )
        },
        modifier = Modifier,
        supportingContent = {
            HorizontalPoints(
                persistentListOf(
                    "Shift Starts at ${formatTime12h(item.startingTime, "")}"
                )
            )
        },
    )
}
