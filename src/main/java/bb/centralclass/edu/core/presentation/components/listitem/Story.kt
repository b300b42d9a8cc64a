/*
 * Renders one story as a tappable card: date, title, a cropped 16:9 image, and a row of three
 * action buttons. Story lays out the content and hands each action to StoryButton, passing the
 * caller's callbacks through unchanged. The like and comment counts come only from the
 * StoryUiModel the caller supplies. StoryButton shows an icon, an optional count and a label.
 */
package bb.centralclass.edu.core.presentation.components.listitem

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.image.AImage
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.core.presentation.models.StoryUiModel

@Composable
fun Story(
    story: StoryUiModel,
    onPressLike: () -> Unit,
    onPressComment: () -> Unit,
    onPressShare: () -> Unit,
    onPressItem: () -> Unit,
) {
    // Padding comes before clickable, so the outer 16dp margin is not part of the area that
    // triggers onPressItem.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .clickable(onClick = onPressItem),
    ) {
        Spacer(Modifier.height(4.dp))
        Text(story.date, color = CustomTheme.customColors.primaryColor, style = MaterialTheme.typography.labelSmall)
        Spacer(Modifier.height(4.dp))
        Text(story.title, color = CustomTheme.customColors.secondaryColor)
        Spacer(Modifier.height(4.dp))
        // fillMaxWidth plus aspectRatio makes the height follow the width: a 320dp-wide image is
        // 180dp tall. Crop then fills that box, trimming any overflow, and clip gives it the
        // theme's small rounded corners.
        AImage(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .clip(MaterialTheme.shapes.small),
            url = "https://images.unsplash.com/photo-1542838132-92c53300491e?ixlib=rb-1.2.1&ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&auto=format&fit=crop&w=1170&q=80",
            contentScale = ContentScale.Crop,
        )

        // Each button takes weight 1f, so the three split the row's width equally after its 16dp
        // padding on every side.
        Row(modifier = Modifier.padding(16.dp)) {
            StoryButton(
                modifier = Modifier.weight(1f),
                iconRes = R.drawable.ic_like,
                label = "Like",
                count = story.likeCount,
                onClick = onPressLike
            )

            StoryButton(
                modifier = Modifier.weight(1f),
                iconRes = R.drawable.ic_comment,
                label = "Comment",
                count = story.commentCount,
                onClick = onPressComment
            )

            // No count is passed here, so StoryButton's null default leaves out the number and
            // shows only the icon and label.
            StoryButton(
                modifier = Modifier.weight(1f),
                iconRes = R.drawable.ic_share,
                label = "Share",
                onClick = onPressShare
            )
        }
    }
}

@Composable
fun StoryButton(
    modifier: Modifier,
    @DrawableRes iconRes: Int,
    label: String,
    count: Int? = null,
    onClick: () -> Unit
) {
    // Clipping before clickable keeps the press ripple inside the rounded shape. The vertical
    // padding comes after clickable, so it counts as part of the touch target.
    Row(
        modifier = modifier
            .clip(MaterialTheme.shapes.small)
            .clickable { onClick() }
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Center
    ) {
        // The label also serves as the icon's content description, so screen readers announce the
        // action's name.
        Image(painterResource(iconRes), label, modifier = Modifier.width(20.dp))
        // Only null hides the counter. A count of 0 still shows as "0".
        if (count != null) {
            Spacer(Modifier.width(8.dp))
            Text(
                text = count.toString(),
                color = CustomTheme.customColors.primaryColor,
                style = MaterialTheme.typography.bodySmall
            )
        }
        Spacer(Modifier.width(8.dp))
        Text(text = label, color = CustomTheme.customColors.primaryColor, style = MaterialTheme.typography.bodySmall)
    }
}
