/*
 * Shows a horizontally scrolling strip of remote images. Each image is cropped inside a card with
 * a small round delete button at its top-right corner, and the strip can end with a plus tile
 * wrapped in ImagePicker. The tiles come only from the images list passed in. A delete tap is
 * reported through onDelete, and the strip changes only when the caller passes a new list.
 */
package bb.centralclass.edu.core.presentation.components.input.imagePicker

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import coil.compose.AsyncImage

/**
 * The row height is fixed by height, and each image's width follows from aspectRatio, so height
 * 100.dp with aspectRatio 1.5f gives a 150.dp wide tile. A null images list counts as empty, which
 * leaves only the upload tile when showUploadButton is true.
 */
@Composable
fun ImageRow(
    images: List<String>?,
    height: Dp,
    modifier: Modifier = Modifier,
    aspectRatio: Float = 1f,
    spaceBetween: Dp = 8.dp,
    onDelete: (String) -> Unit = {},
    showUploadButton: Boolean = true
) {
    // The end padding equals spaceBetween, so there is the same gap after the last item as between
    // items, and the final tile does not touch the edge when scrolled to the end.
    LazyRow(
        modifier = modifier.height(height),
        contentPadding = PaddingValues(end = spaceBetween),
        horizontalArrangement = Arrangement.spacedBy(spaceBetween),
        content = {
            itemsIndexed(images.orEmpty()) { _, image ->
                Card() {
                    Box(
                        Modifier
                            .fillMaxSize()
                    ) {
                        // Each list entry is given to Coil as the model, and the placeholder
                        // drawable is drawn in its place if loading fails, cropped to fill the
                        // tile.
                        AsyncImage(
                            model = image,
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            fallback = painterResource(R.drawable.img_placeholder),
                            error = painterResource(R.drawable.img_placeholder),
                            modifier = Modifier
                                .aspectRatio(aspectRatio)
                                .fillMaxSize()
                        )
                        // The modifier order sets the sizes: 28.dp minus 4.dp on each side leaves
                        // a 20.dp circle that is both the painted background and the touch target,
                        // and the second 4.dp padding shrinks the close icon to 12.dp. Only the
                        // image string reaches onDelete, not its index, so two equal entries
                        // report the same value.
                        Box(
                            modifier = Modifier
                                .size(28.dp)
                                .padding(4.dp)
                                .align(Alignment.TopEnd)
                                .background(CustomTheme.customColors.backgroundColor, CircleShape)
                                .clickable { onDelete(image) }
                                .padding(4.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_close_window),
                                contentDescription = "delete",
                                colorFilter = ColorFilter.tint(CustomTheme.customColors.textColor.value)
                            )
                        }
                    }
                }
            }
            if (showUploadButton)
                item {
                    // The trailing tile passes ImagePicker a full-size, 1.dp outlined box with a
                    // centered plus icon as its content.
                    ImagePicker(
                        content = {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .border(1.dp, MaterialTheme.colorScheme.outlineVariant, RoundedCornerShape(0.dp)),
                                contentAlignment = Alignment.Center
                            ) {
                                Icon(Icons.Default.Add, contentDescription = null)
                            }
                        },
                        onSuccess = { }
                    )
                }
        }
    )
}
