/*
 * Renders a wrapping row of timeline icons, highlights the one whose id equals the given key, and
 * reports a tapped icon's id back. IconSelection walks the list, decides selection for each icon
 * and builds one IconItem per icon. IconItem only turns the selected flag into a background and
 * tint and draws the icon image from its URL. No selection state is kept here: the caller owns
 * selectedKey and must pass back the id it gets through onSelect for the highlight to move.
 */
package bb.centralclass.edu.shift.presentation.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.image.AImage
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.shift.domain.TimelineIcon
import androidx.compose.ui.graphics.Color

/**
 * FlowRow is an experimental layout API, hence the opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun IconSelection(
    icons: List<TimelineIcon>,
    selectedKey: String,
    onSelect: (String) -> Unit,
) {
    // spacedBy applies between every child, and the Spacer counts as a child, so two adjacent
    // icons sit 16 + 8 + 16 = 40 dp apart.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Selection uses exact string equality on id. If no id matches selectedKey, nothing is
        // highlighted; icons that share an id are all highlighted together.
        icons.forEachIndexed { index, icon ->
            val selected = icon.id == selectedKey
            // The click lambda ignores the TimelineIcon that IconItem passes and reports the id
            // captured for this iteration instead.
            IconItem(
                icon = icon,
                selected = selected,
                onClick = { onSelect(icon.id) },
            )
            // Gap between items, none after the last one
            if (index < icons.lastIndex) {
                Spacer(
                    modifier = Modifier.width(8.dp)
                )
            }
        }
    }
}

/**
 * Stateless button for one icon: the caller decides whether it is selected and what a click does,
 * and IconItem passes the clicked icon to onClick.
 */
@Composable
fun IconItem(
    icon: TimelineIcon,
    selected: Boolean,
    onClick: (TimelineIcon) -> Unit,
) {
    // Unselected items keep a transparent container, so only the selected one shows a filled
    // background.
    val bg = when {
        selected -> CustomTheme.customColors.secondaryColor
        else -> Color.Transparent
    }

    // The tint contrasts with the background: onPrimary over the secondary fill when selected,
    // onBackground over the screen otherwise.
    val tint = when {
        selected -> MaterialTheme.colorScheme.onPrimary
        else -> MaterialTheme.colorScheme.onBackground
    }

    // The button is fixed at 50 dp, so the centred 24 dp image has 13 dp of space on each side.
    IconButton(
        onClick = {
            onClick(icon)
        },
        modifier = Modifier.size(50.dp),
        colors = IconButtonDefaults.iconButtonColors(
            containerColor = bg,
        ),
    ) {
        // ColorFilter.tint repaints the image's visible pixels in the chosen colour, which is how
        // the icon's colour changes with selection.
        AImage(
            url = icon.iconUrl,
            modifier = Modifier.size(24.dp),
            colorFilter = ColorFilter.tint(tint)
        )
    }
}
