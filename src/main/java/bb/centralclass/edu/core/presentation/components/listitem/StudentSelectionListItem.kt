/*
 * Renders one student as a selectable Material 3 list row with the email, roles, avatar and a
 * checkbox icon. The selected flag chooses the checkbox drawable, the primary-color container and
 * one content color shared by the headline and the role dividers. Passing null for onClickStudent
 * disables the click entirely, so the row can be shown read-only.
 */
package bb.centralclass.edu.core.presentation.components.listitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.domain.model.Student
import bb.centralclass.edu.core.presentation.components.image.Avatar
import bb.centralclass.edu.core.presentation.components.image.DrawableIcon
import bb.centralclass.edu.core.presentation.components.misc.HorizontalPoints
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun StudentSelectionListItem(
    student: Student,
    selected: Boolean,
    onClickStudent: (() -> Unit)?,
) {
    // Worked out once so the headline text and the HorizontalPoints dividers always match,
    // switching together to selectedColor when the row is selected.
    val contentColor = if (selected) CustomTheme.customColors.selectedColor
    else CustomTheme.customColors.textColor.value

    ListItem(
        headlineContent = {
            Text(
                text = student.email,
                color = contentColor,
                modifier = Modifier.padding(bottom = 4.dp))
        },
        overlineContent = null,
        supportingContent = {
            HorizontalPoints(
                descriptions = student.roles,
                dividerColor = contentColor,
            )
        },
        leadingContent = {
            Avatar(student.profilePic)
        },
        trailingContent = {
            DrawableIcon(
                resId = if (selected) R.drawable.ic_checkbox_on else R.drawable.ic_checkbox_off,
            )
        },
        colors = ListItemDefaults.colors(containerColor = if (selected) CustomTheme.customColors.primaryColor else Color.Unspecified),
        modifier = Modifier
            .clickable(enabled = onClickStudent != null) {
                // The ?. call is needed because the parameter type is nullable. Since clickable is
                // disabled when the handler is null, this only runs when a handler was given.
                onClickStudent?.invoke()
            }
    )
}
