/*
 * Renders one teacher as a clickable list row whose headline color, role dividers, trailing icon
 * and background all switch together on the selected flag. The caller owns the selection state;
 * the row only reports taps through onClick and never changes the flag itself.
 */
package bb.centralclass.edu.core.presentation.components.listitem

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import bb.centralclass.edu.R
import bb.centralclass.edu.core.domain.model.Teacher
import bb.centralclass.edu.core.presentation.components.image.Avatar
import bb.centralclass.edu.core.presentation.components.image.DrawableIcon
import bb.centralclass.edu.core.presentation.components.misc.HorizontalPoints
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun TeacherSelectionListItem(
    teacher: Teacher,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Used by the headline only; the divider color below repeats the same choice inline, so both
    // must be changed together to stay matched.
    val color = if (selected) CustomTheme.customColors.primaryColor
    else CustomTheme.customColors.textColor.value

    // The trailing icon swaps between two drawables as a selection cue, and a selected row takes
    // the secondary color as its background.
    ListItem(
        headlineContent = {
            Text(
                text = teacher.email,
                color = color
            )
        },
        modifier = Modifier
            .clickable { onClick() },
        supportingContent = {
            HorizontalPoints(
                descriptions = teacher.roles,
                dividerColor = if (selected) CustomTheme.customColors.primaryColor
                else CustomTheme.customColors.textColor.value
            )
        },
        leadingContent = { Avatar(teacher.profilePic) },
        trailingContent = {
            DrawableIcon(
                resId = if (selected) R.drawable.baseline_person_24
                else R.drawable.baseline_group_add_24
            )
        },
        colors = ListItemDefaults.colors(
            containerColor = if(selected) CustomTheme.customColors.secondaryColor
            else Color.Transparent
        )
    )
}
