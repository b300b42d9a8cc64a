/*
 * Renders one student as a Material 3 list row for attendance, with the email as headline, roles
 * as supporting points and the profile picture as avatar. The present flag drives both the
 * trailing tag and the row tint, and tapping anywhere on the row calls onClickStudent.
 */
package bb.centralclass.edu.core.presentation.components.listitem

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import bb.centralclass.edu.core.domain.model.Student
import bb.centralclass.edu.core.presentation.components.atom.Tag
import bb.centralclass.edu.core.presentation.components.image.Avatar
import bb.centralclass.edu.core.presentation.components.misc.HorizontalPoints
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun StudentPresentListItem(
    student: Student,
    present: Boolean,
    onClickStudent: () -> Unit,
) {
    // For an absent student the container gets the error color at 6% alpha and an error-colored
    // "Absent" tag appears; for a present student no tag is drawn and the tint is dropped.
    ListItem(
        headlineContent = { Text(text = student.email) },
        overlineContent = null,
        supportingContent = {
            HorizontalPoints(descriptions = student.roles)
        },
        leadingContent = {
            Avatar(student.profilePic)
        },
        trailingContent = {
            if (!present)
                Tag(
                    label = "Absent", color = CustomTheme.customColors.errorColor
                )
        },
        colors = ListItemDefaults.colors(containerColor = if (!present) CustomTheme.customColors.errorColor.copy(alpha = 0.06f) else Color.Unspecified),
        modifier = Modifier.clickable(onClick = onClickStudent)
    )
}
