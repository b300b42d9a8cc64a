/*
 * Picks one of three layouts from the number of selected teachers, and every layout sends taps to
 * the same clickEvent callback through a button, a list item or an avatar row. The composable
 * holds no state of its own: the caller owns the list, and recomposing with a list of a different
 * size switches the branch shown.
 */
package bb.centralclass.edu.shift.presentation.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.domain.model.Teacher
import bb.centralclass.edu.core.presentation.components.image.Avatar
import bb.centralclass.edu.core.presentation.components.misc.HorizontalPoints
import bb.centralclass.edu.core.presentation.components.molecule.AvatarRow
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

/** Shows an add button, a single teacher row or an avatar row, depending on how many teachers are selected. */
@Composable
fun SelectedTeachersPreview(
    selectedTeachers: ArrayList<Teacher>,
    clickEvent: () -> Unit,
) {

    // Shared by the empty and single-teacher branches; the avatar-row branch builds its own chain
    // so it can put fillMaxWidth before the same 16dp padding.
    val modifier = Modifier.padding(horizontal = 16.dp)

    when (selectedTeachers.size) {
        0 -> Button(
            onClick = { clickEvent() },
            modifier = modifier,
        ) {
            Text("Add Teachers")
        }

        1 -> {
            // first() cannot throw here because this branch runs only when size is exactly 1; the
            // row shows that teacher's email, roles and avatar on the theme's secondary colour.
            val teacher = selectedTeachers.first()
            ListItem(
                headlineContent = {
                    Text(teacher.email, style = MaterialTheme.typography.titleMedium)
                },
                modifier = modifier.clickable { clickEvent() },
                supportingContent = {
                    HorizontalPoints(
                        teacher.roles
                    )
                },
                leadingContent = {
                    Avatar(teacher.profilePic)
                },
                colors = ListItemDefaults.colors(
                    containerColor = CustomTheme.customColors.secondaryColor
                )
            )
        }

        else -> {

            // Mapping keeps list order, one profilePic per teacher, so three selected teachers
            // give three avatars.
            AvatarRow(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).clickable { clickEvent() },
                items = ArrayList(selectedTeachers.map { it.profilePic }))

        }
    }

}
