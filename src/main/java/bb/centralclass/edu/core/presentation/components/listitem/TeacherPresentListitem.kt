/*
 * Renders one teacher as a clickable Material 3 list row showing email, roles and avatar, and
 * marks the row when the teacher is not present.
 */
package bb.centralclass.edu.core.presentation.components.listitem

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import bb.centralclass.edu.core.domain.model.Teacher
import bb.centralclass.edu.core.presentation.components.atom.Tag
import bb.centralclass.edu.core.presentation.components.image.Avatar
import bb.centralclass.edu.core.presentation.components.misc.HorizontalPoints
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

/**
 * Only the absent case adds anything: a present teacher gets no trailing content and a transparent
 * background.
 */
@Composable
fun TeacherPresentListItem(
    teacher: Teacher,
    present: Boolean,
    onClick: () -> Unit
) {
    ListItem(
        headlineContent = {
            Text(teacher.email)
        },
        modifier = Modifier
            .clickable { onClick() },
        supportingContent = { HorizontalPoints(teacher.roles) },
        leadingContent = { Avatar(teacher.profilePic) },
        trailingContent = {
            if (!present) {
                // The tag and the 6%-alpha background tint below both use the same error color, so
                // an absent row is marked twice in one hue.
                Tag(
                    label = "Absent",
                    color = CustomTheme.customColors.errorColor
                )
            }
        },
        colors = ListItemDefaults.colors(
            containerColor = if(!present) CustomTheme.customColors.errorColor
                .copy(alpha = 0.06f) else Color.Transparent
        )
    )
}
