/*
 * Shows one album as a tappable card: a 16:9 cover taken from the album's first image, then its
 * name, then a pluralised image count. Tapping anywhere on the Surface calls onClick. The caller's
 * modifier goes to the inner Column, not the Surface, so padding passed in sits inside the
 * clickable area.
 */
package bb.centralclass.edu.gallery.presentation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.image.AImage
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.gallery.domain.model.GalleryListItem

@Composable
fun AlbumListItemComponent(
    modifier: Modifier,
    album: GalleryListItem,
    onClick: () -> Unit,
) {
    Surface(
        onClick = onClick,
    ) {
        Column(
            modifier = modifier,
        ) {
            // Only the first image is used as the cover, and with an empty images list the url is
            // null. The 16:9 ratio makes a 320dp-wide column get a 180dp-tall cover.
            AImage(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(16f / 9f)
                        .clip(MaterialTheme.shapes.extraSmall),
                url = album.images.firstOrNull()?.toString(),
                contentScale = ContentScale.Crop,
            )

            // Album name
            Spacer(Modifier.height(4.dp))
            Text(
                text = album.name,
                style = MaterialTheme.typography.titleMedium,
            )

            // Image count
            Spacer(Modifier.height(2.dp))
            val imageCount = album.imageCount
            // imageCount is passed twice: once to choose the plural form and once as the format
            // argument that fills in the number.
            Text(
                text = pluralStringResource(R.plurals.image, imageCount, imageCount),
                color = CustomTheme.customColors.placeholderColor.value,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
