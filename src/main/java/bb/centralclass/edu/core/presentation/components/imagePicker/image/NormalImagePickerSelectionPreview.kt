/*
 * Shows a chosen image as a cropped thumbnail with a close button over its top-right corner. The
 * thumbnail uses ImagePickerProperties.thumbnailSize, which is also NormalImagePickerButton's
 * default width. Tapping the button only calls onDeselect, so clearing the selection is up to the
 * caller.
 */
package bb.centralclass.edu.core.presentation.components.imagePicker.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.image.AImage
import bb.centralclass.edu.core.presentation.components.imagePicker.ui.ImagePickerProperties

@Composable
fun NormalImagePickerSelectionPreview(
    imageSource: String?,
    onDeselect: () -> Unit
) {
    Box {
        AImage(
            modifier = Modifier
                .size(ImagePickerProperties.thumbnailSize)
                .clip(MaterialTheme.shapes.small),
            url = imageSource,
            contentScale = ContentScale.Crop
        )
        // Aligned to the Box's top end, so it overlaps the thumbnail instead of sitting beside it.
        IconButton(
            onClick = onDeselect,
            modifier = Modifier.align(Alignment.TopEnd)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.fas_close),
                contentDescription = "Close",
                modifier = Modifier
                    .background(ImagePickerProperties.dimmedColor, shape = RectangleShape)
                    .padding(8.dp)
                    .size(24.dp),
                tint = Color.White,
            )
        }
    }
}
