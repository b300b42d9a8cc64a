/*
 * Renders one comment on a doubt as an author header above the comment text. CommentItemComponent
 * picks the author from the comment's student or teacher, joins their name parts with NameUtils,
 * and passes the avatar, name and creation date to CommentPersonItemComponent. That component lays
 * them out as an avatar beside a name-and-date column.
 */
package bb.centralclass.edu.doubt.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.data.utils.NameUtils
import bb.centralclass.edu.core.presentation.components.image.Avatar
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.doubt.domain.model.DoubtDetail

@Composable
fun CommentItemComponent(
    comment: DoubtDetail.Comment
) {
    Column(
        Modifier.padding(horizontal = 16.dp)
    ) {
        // A student author takes precedence when both are set; if neither is set, no header is
        // drawn and only the text appears.
        if (comment.student != null) {
            CommentPersonItemComponent(
                avatarUrl = comment.student.imagePath,
                name = NameUtils.joinNames(comment.student.fName, comment.student.mName, comment.student.lName),
                date = comment.createdAt
            )
        } else if (comment.teacher != null) {
            CommentPersonItemComponent(
                avatarUrl = comment.teacher.imagePath,
                name = NameUtils.joinNames(comment.teacher.fName, comment.teacher.mName, comment.teacher.lName),
                date = comment.createdAt
            )
        }

        // The top padding separates the text from the header above it, or from the column's top
        // when no header is drawn.
        Text(
            text = comment.comment,
            modifier = Modifier.fillMaxWidth()
                .padding(top = 8.dp),
            color = CustomTheme.customColors.textColor.value,
            style = MaterialTheme.typography.bodyMedium
        )

    }
}

/**
 * The date string is shown exactly as given, with no formatting here.
 */
@Composable
fun CommentPersonItemComponent(
    avatarUrl: String?, name: String, date: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Avatar(
            url = avatarUrl,
            size = 40f
        )
        Spacer(Modifier.width(8.dp))
        // The name sits above the date, both left-aligned, and the row centres this column
        // vertically against the 40-size avatar.
        Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
            Text(
                text = name,
                color = CustomTheme.customColors.textColor.value,
                style = MaterialTheme.typography.titleSmall
            )
            Text(
                text = date,
                color = CustomTheme.customColors.placeholderColor.value,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}
