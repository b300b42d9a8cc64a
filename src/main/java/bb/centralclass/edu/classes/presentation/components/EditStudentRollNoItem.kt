package bb.centralclass.edu.classes.presentation.components

import Xb.q_2
import Xb.r_2
import Xb.w_2
import Xb.y_2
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
import g0.a_2
import unnamed.MultiActionLambda

/**
 * The expanded flag only changes the background colour. The headline, supporting text and icons
 * are the same in both states.
 */
@Composable
fun EditStudentRollNoItem(
    student: Student,
    scope: y_2,
    expanded: Boolean,
    onClick: MultiActionLambda
) {
    // Animating the colour makes a change to expanded fade between the two theme backgrounds
    // instead of jumping. The result is used as the ListItem container colour.
    val color by animateColorAsState(if (expanded) CustomTheme.customColors.selectedItemBackground else CustomTheme.customColors.itemBackground)

    ListItem(
        headlineContent = { Text(student.email) },
        // Drag modifier supplied by the reorder scope, then the click handler
        modifier = a_2
            .b(Modifier, w_2(scope, true, null, q_2.r, r_2.r, 1))
            .clickable { onClick.invoke() },
        supportingContent = {
            Text(
                "Roll Number ${student.rollNumber}" ?: "NA",
                color = CustomTheme.customColors.secondaryText)
        },
        leadingContent = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only this leading chevron gets a modifier built from the scope. It uses
                // different trailing arguments from the row's modifier. The trailing chevron has
                // no such modifier.
                DrawableIcon(
                    modifier = a_2.b(Modifier, w_2(scope, true, null, q_2.q, r_2.q, 0)),
                    drawableResId = R.drawable.ic_chevron_left,
                    sizeDp = 17
                )

                Spacer(Modifier.width(8.dp))

                Avatar(
                    imageUrl = student.profilePic,
                )
            }
        },
        trailingContent = {
            DrawableIcon(
                drawableResId = R.drawable.ic_chevron_right,
                sizeDp = 30
            )
        },
        colors = ListItemDefaults.colors(containerColor = color)
    )
}
