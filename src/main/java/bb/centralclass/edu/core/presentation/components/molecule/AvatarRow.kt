/*
 * Draws the first maxVisible entries of items as overlapping Avatar images in one row, in list
 * order, and adds a circular "+N" badge when some entries are left out. The overlap comes from
 * negative spacing between the row's children.
 */
package bb.centralclass.edu.core.presentation.components.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.image.Avatar
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import java.util.ArrayList

/**
 * The default offset follows size, so passing size 40.dp without an offset gives -20.dp. Avatar
 * receives size as a plain number, not as a Dp.
 */
@Composable
fun AvatarRow(
    modifier: Modifier = Modifier,
    size: Dp = 50.dp,
    offset: Dp = -(size / 2),
    items: ArrayList<String?>,
    maxVisible: Int = 3,
) {
    val visibleItems = items.take(maxVisible)
    // Counts the entries that are not drawn. For example, 5 items with maxVisible 3 gives 2 and a
    // "+2" badge, while 2 items gives -1 and no badge.
    val remaining = items.size - maxVisible
    // Negative spacing makes the avatars overlap by half their size
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(offset),
        verticalAlignment = Alignment.Top,
    ) {
        visibleItems.forEach { avatarUrl ->
            Avatar(avatarUrl, size.value)
        }
        if (remaining > 0) {
            // The badge is the same size as an avatar, so it takes the same overlapping slot in
            // the row. wrapContentSize centres the text inside the filled circle.
            Text(
                "+$remaining",
                color = CustomTheme.customColors.selectedColor,
                modifier = Modifier
                    .size(size)
                    .background(color = CustomTheme.customColors.primaryColor, shape = CircleShape)
                    .wrapContentSize(Alignment.Center),
            )
        }
    }
}
