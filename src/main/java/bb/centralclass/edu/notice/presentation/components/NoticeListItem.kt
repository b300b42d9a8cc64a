/*
 * Renders one notice as a vertical card with a title, an optional description, an optional
 * attachment image and a row of two tags. The tag colour depends on the notice type. The
 * attachment string is used both as the image source and as the target opened on click. Sections
 * whose data is null are left out of the layout.
 */
package bb.centralclass.edu.notice.presentation.components

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.atom.Tag
import bb.centralclass.edu.core.presentation.components.image.AImage
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.core.utils.IntentUtils
import bb.centralclass.edu.core.utils.formatDate
import bb.centralclass.edu.notice.domain.model.NoticeFor
import bb.centralclass.edu.notice.domain.model.NoticeType
import bb.centralclass.edu.notice.domain.model.NoticeUIModel

@Composable
fun NoticeListItem(
    noticeUiModel: NoticeUIModel
) {
    // Read once during composition, because a composition local cannot be read inside the
    // non-composable click lambda below.
    val context = LocalContext.current

    // ExamResult gets its own colour; every other type shares one colour at 80% alpha.
    val tagColor = when (noticeUiModel.noticeType) {
        NoticeType.ExamResult -> Color(0XFFECA701)
        else -> Color(0XFFE9322E).copy(alpha = .8f)
    }
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            text = noticeUiModel.title,
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.titleMedium
        )
        // Null and "" are both skipped, but whitespace-only text is still shown; the check also
        // smart-casts description to String for Text.
        if (!noticeUiModel.description.isNullOrEmpty()) {
            Text(
                text = noticeUiModel.description,
                color = CustomTheme.customColors.placeholderColor.value,
                style = MaterialTheme.typography.bodySmall
            )
        }


        // With no attachment, no image or click target is composed. The image keeps a 16:9 box and
        // crops the content to fill it.
        noticeUiModel.attachment?.let { uri ->
            AImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f)
                    .clickable {
                        // The raw attachment string is parsed into a Uri at click time, not at
                        // composition.
                        IntentUtils.openFile(context, fileUri = Uri.parse(uri))
                    },
                url = uri,
                contentScale = ContentScale.Crop
            )
        }


        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Tag(label = noticeUiModel.noticeType.label, color = tagColor, outerPadding = PaddingValues(0.dp))
            Spacer(Modifier.width(8.dp))
            // Only createdAt is shown; updatedAt is not used here.
            Tag(label = formatDate(noticeUiModel.createdAt), color = Color.Gray, outerPadding = PaddingValues(0.dp))
        }
    }
}

/**
 * Null description and attachment exercise the path where only the title and tags render; the
 * title's trailing newlines test how extra lines lay out.
 */
@Preview
@Composable
private fun NoticeItemPreview() {
    NoticeListItem(
        NoticeUIModel(
            id = "1",
            title = "Campus Wide Power Outage\n\n",
            description = null,
            attachment = null,
            noticeFor = NoticeFor.All,
            noticeType = NoticeType.ExamResult,
            createdAt = "2023-02-10T14:30:00.000Z",
            updatedAt = "2023-02-10T14:30:00.000Z"
        )
    )
}
