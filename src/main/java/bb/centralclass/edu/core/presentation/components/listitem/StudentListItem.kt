/*
 * Shows a student as a Material list row: the email as the headline, the roles as points beneath
 * it and the avatar in front. A tap anywhere on the row calls onClickStudent.
 */
package bb.centralclass.edu.core.presentation.components.listitem

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import bb.centralclass.edu.core.domain.model.Student
import bb.centralclass.edu.core.presentation.components.image.Avatar
import bb.centralclass.edu.core.presentation.components.misc.HorizontalPoints

@Composable
fun StudentListItem(
    student: Student,
    onClickStudent: () -> Unit,
) {
    // This modifier goes to ListItem itself, so the whole row, not just its text, responds to
    // taps.
    val mod = Modifier.clickable { onClickStudent() }

    ListItem(
        modifier = mod,
        headlineContent = {
            Text(text = student.email)
        },
        supportingContent = {
            HorizontalPoints(
                student.roles
            )
        },
        leadingContent = {
            Avatar(student.profilePic)
        },
    )
}
