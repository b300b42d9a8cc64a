/*
 * Draws one student row in a reorderable list used to edit roll numbers. The row's background
 * animates between two theme colours depending on whether the row is expanded. A long press
 * anywhere on the row, or a drag on its leading icon, moves the row through the supplied reorder
 * scope, and a tap calls onClick.
 */
package bb.centralclass.edu.classes.presentation.components

import sh.calvin.reorderable.ReorderableCollectionItemScope
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.domain.model.Student
import bb.centralclass.edu.core.presentation.components.image.Avatar
import bb.centralclass.edu.core.presentation.components.image.DrawableIcon
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

/**
 * Holds no state of its own: the caller owns the expanded flag and decides what a click changes.
 */
@Composable
fun EditStudentRollNoItem(
    student: Student,
    scope: ReorderableCollectionItemScope,
    expanded: Boolean,
    onClick: () -> Unit
) {
    // Each flip of expanded animates the background rather than switching it at once.
    val color by animateColorAsState(if (expanded) CustomTheme.customColors.secondaryColor else CustomTheme.customColors.backgroundColor)

    // The row shows the student's email as its main text and the roll number beneath it.
    ListItem(
        headlineContent = { Text(student.email) },
        // Drag modifier supplied by the reorder scope, then the click handler
        modifier = with(scope) { Modifier.longPressDraggableHandle() }
            .clickable { onClick.invoke() },
        supportingContent = {
            Text(
                "Roll Number ${student.rollNumber}" ?: "NA",
                color = CustomTheme.customColors.placeholderColor.value)
        },
        leadingContent = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This icon drags as soon as it is touched, while the rest of the row needs a long
                // press first.
                DrawableIcon(
                    modifier = with(scope) { Modifier.draggableHandle() },
                    resId = R.drawable.ic_chevron_left,
                    size = 17f
                )

                Spacer(Modifier.width(8.dp))

                // The avatar image is loaded from the student's profilePic URL.
                Avatar(
                    url = student.profilePic,
                )
            }
        },
        trailingContent = {
            DrawableIcon(
                resId = R.drawable.ic_chevron_right,
                size = 30f
            )
        },
        colors = ListItemDefaults.colors(containerColor = color)
    )
}
