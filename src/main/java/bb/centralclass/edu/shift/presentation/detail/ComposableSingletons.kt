/*
 * Stores composable lambdas as fields of a single object, so each lambda is built once and the
 * same instance is reused wherever it is referenced. The first draws nothing for any tab-position
 * list; the second draws one timeline entry as a list item inside a lazy list, with its name,
 * times and an avatar row.
 */
package bb.centralclass.edu.shift.presentation.detail

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabPosition
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.image.AImage
import bb.centralclass.edu.core.presentation.components.misc.HorizontalPoints
import bb.centralclass.edu.core.presentation.components.molecule.AvatarRow
import bb.centralclass.edu.shift.presentation.list.TimelineUiModel

/** Composable lambdas used by the shift detail screen content. */
internal object ShiftDetailScreenContentSingletons {

    /** Empty content that ignores the given list. */
    internal val lambda1: @Composable (List<TabPosition>) -> Unit = { }

    /** Row for a single timeline entry. */
    internal val lambda2: @Composable LazyItemScope.(TimelineUiModel) -> Unit = { item ->
        ListItem(
            headlineContent = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The Row centres the name vertically against the optional image beside it.
                    Text(item.name, style = MaterialTheme.typography.titleMedium)
                    // Shown only when note is non-null; size comes before padding, so the 30dp box
                    // loses 8dp on each side and the image gets 14dp of width.
                    item.note?.let { note ->
                        AImage(
                            Modifier.size(30.dp).padding(horizontal = 8.dp),
                            note
                        )
                    }
                }
            },
            modifier = Modifier,
            supportingContent = { HorizontalPoints(item.times) },
            trailingContent = {
                AvatarRow(
                    size = 30.dp,
                    items = arrayListOf(), // the model has no teachers (the timeline names them by id only)
                )
            }
        )
    }
}
