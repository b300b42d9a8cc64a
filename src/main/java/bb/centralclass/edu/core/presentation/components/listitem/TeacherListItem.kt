/*
 * Shows a teacher as a list row with the email as the title and the roles as points. The avatar
 * comes from the profile picture, with a placeholder type derived from the teacher's gender. The
 * row is clickable only when a handler is given.
 */
package bb.centralclass.edu.core.presentation.components.listitem

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import bb.centralclass.edu.core.domain.model.Teacher
import bb.centralclass.edu.core.presentation.components.image.Avatar
import bb.centralclass.edu.core.presentation.components.image.placeholderTypeFor
import bb.centralclass.edu.core.presentation.components.misc.HorizontalPoints
import bb.centralclass.edu.core.utils.conditional

@Composable
fun TeacherListItem(teacher: Teacher, onClick: (() -> Unit)?) {

    ListItem(
        headlineContent = {
            Text(
                text = teacher.email,
                style = MaterialTheme.typography.titleMedium
            )
        },
        modifier = Modifier.conditional(onClick != null) {
            // Added through conditional only when onClick is non-null, so a row without a handler
            // carries no click modifier at all.
            clickable { onClick?.invoke() }
        },
        supportingContent = { HorizontalPoints(descriptions = teacher.roles) },
        leadingContent = {
            Avatar(
                url = teacher.profilePic,
                type = placeholderTypeFor(teacher.gender)
            )
        }
    )

}
