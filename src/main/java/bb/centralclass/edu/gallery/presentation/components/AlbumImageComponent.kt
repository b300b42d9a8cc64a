/*
 * Renders one square, cropped album image that responds to both tap and long press, with an
 * optional badge over its top-left corner. Which badge drawable appears depends on the selection
 * flag. The caller owns the selection state, the badge flag and both callbacks, so this composable
 * only reflects the values it is given.
 */
package bb.centralclass.edu.gallery.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import bb.centralclass.edu.core.presentation.components.image.AImage
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.ui.Alignment

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AlbumImageComponent(
    modifier: Modifier,
    imagePath: String,
    selected: Boolean,
    showBadge: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    val cShape = MaterialTheme.colorScheme.primary.copy(0.2f)
    // The caller's modifier carries the click handling, so any size or padding passed in also sets
    // the touch area. Content is aligned to the top-left so the badge sits over that corner of the
    // image.
    Box(
        modifier =
            modifier.combinedClickable(
                onClick = onClick,
                onLongClick = onLongClick,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Width fills the box and aspectRatio(1f) makes the height equal to it, so a 120dp-wide
        // cell gives a 120x120dp crop.
        AImage(
            url = imagePath,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .clip(MaterialTheme.shapes.extraSmall),
            contentScale = ContentScale.Crop,
        )
        // Selection badge: checked when selected, empty otherwise
        if (showBadge) {
            // When showBadge is false, selected is ignored and nothing is drawn over the image.
            if (selected) {
                Image(
                    painter = painterResource(2131165324),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .align(Alignment.TopStart),
                )
            } else {
                Image(
                    painter = painterResource(2131165325),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .align(Alignment.TopStart),
                )
            }
        }
    }
}
