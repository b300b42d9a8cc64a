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
import bb.centralclass.edu.core.domain.model.Teacher
import bb.centralclass.edu.core.presentation.components.image.Avatar
import bb.centralclass.edu.core.presentation.components.misc.HorizontalPoints
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

/**
 * Row for choosing one teacher, written from its caller (the timetable's AssignSubjectTeacherSheet) in the style
 * of StudentSingleSelectionListItem: the teacher's name, phone and subject; selection tints the row.
 */
@Composable
fun TeacherSingleSelectionListitem(
    teacher: Teacher,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    val selected = isSelected
    val student = teacher

    // Used unanimated for the points and animated for the headline text
    val accentColor = if (selected) {
        CustomTheme.customColors.selectedColor
    } else {
        CustomTheme.customColors.textColor.value
    }

    val headlineColor by animateColorAsState(
        targetValue = accentColor
    )

    val containerColor by animateColorAsState(
        targetValue = if (selected) {
            CustomTheme.customColors.primaryColor
        } else Color.Unspecified,
    )

    val shape = MaterialTheme.shapes.small

    // Surface clips its content to the small shape, so the animated background and the click
    // ripple follow the rounded corners.
    Surface(
        shape = shape,
    ) {
        ListItem(
            headlineContent = {
                Text(
                    text = student.email,
                    modifier = Modifier.padding(bottom = 4.dp),
                    color = headlineColor,
                    style = MaterialTheme.typography.titleMedium
                )
            },
            modifier = Modifier.clickable { onClick() },
            supportingContent = {
                HorizontalPoints(
                    descriptions = student.roles,
                    dividerColor = accentColor
                )
            },
            leadingContent = {
                Avatar(url = student.profilePic)
            },
            colors = ListItemDefaults.colors(
                containerColor = containerColor,
            ),
        )
    }

}
