/*
 * Draws one selectable list row for a User: the email as the title, the roles as a row of points,
 * and an Avatar whose url is the user's name field. The selected flag drives two colours. An
 * accent colour is used for the title and for the point dividers. A container colour fills the
 * row. The title and the fill fade between states through animateColorAsState, while the dividers
 * switch at once. The row holds no selection state of its own: the caller decides selected, and
 * clicks go back out through onClick.
 */
package bb.centralclass.edu.core.presentation.components.listitem

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.domain.model.Student
import bb.centralclass.edu.core.domain.model.User
import bb.centralclass.edu.core.presentation.components.image.Avatar
import bb.centralclass.edu.core.presentation.components.misc.HorizontalPoints
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

/**
 * Passes the Student straight through as a User, so students and other users get the same row; no
 * modifier can be given from here.
 */
@Composable
fun StudentSingleSelectionListItem(
    student: Student,
    selected: Boolean,
    onClick: (() -> Unit)?,
) = UserSingleSelectionListItem(student, selected, onClick = onClick)

/** The row for any User (student or teacher): its picture (User.name), full name (email) and roles. */
@Composable
fun UserSingleSelectionListItem(
    item: User,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)?,
) {

    // Used unanimated for the points and animated for the headline text
    val accentColor = if (selected) {
        CustomTheme.customColors.selectedColor
    } else {
        CustomTheme.customColors.textColor.value
    }

    val headlineColor by animateColorAsState(
        targetValue = accentColor
    )

    // When selected, the fill moves toward the primary colour; otherwise it moves toward
    // Color.Unspecified, so only a selected row gets the primary fill.
    val containerColor by animateColorAsState(
        targetValue = if (selected) {
            CustomTheme.customColors.primaryColor
        } else Color.Unspecified,
    )

    val shape = MaterialTheme.shapes.small

    Surface(
        modifier = modifier,
        shape = shape,
    ) {
        // With a null onClick the click is disabled, not just ignored, so the row shows no ripple
        // and takes no clicks.
        ListItem(
            headlineContent = {
                Text(
                    text = item.email,
                    modifier = Modifier.padding(bottom = 4.dp),
                    color = headlineColor,
                    style = MaterialTheme.typography.titleMedium
                )
            },
            modifier = Modifier.clickable(enabled = onClick != null) { onClick?.invoke() },
            supportingContent = {
                HorizontalPoints(
                    descriptions = item.roles,
                    dividerColor = accentColor
                )
            },
            leadingContent = {
                Avatar(url = item.name)
            },
            colors = ListItemDefaults.colors(
                containerColor = containerColor,
            ),
        )
    }

}
