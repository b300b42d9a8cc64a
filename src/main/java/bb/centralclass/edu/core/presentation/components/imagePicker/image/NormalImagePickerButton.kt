/*
 * Draws an empty-state tile for picking a file: an outlined, clipped box centring a file icon
 * above a gray label. The box width comes from padding and its height from the size aspect ratio.
 * The caller's modifier is chained after these, so the tile keeps that frame. Nothing here handles
 * taps, so any click behaviour has to arrive through modifier.
 */
package bb.centralclass.edu.core.presentation.components.imagePicker.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.imagePicker.ui.ImagePickerProperties

@Composable
fun NormalImagePickerButton(
    modifier: Modifier,
    size: Float,
    text: String = "Select File",
    padding: Dp = ImagePickerProperties.thumbnailSize
) {
    // A fresh Modifier is built and the caller's one is added last, so it applies inside the
    // width, ratio, border and clip. For example, size 0.5f makes the box twice as tall as it is
    // wide, since aspectRatio is width over height.
    Box(
        modifier = Modifier
            .width(padding)
            .aspectRatio(size)
            .border(1.dp, MaterialTheme.colorScheme.outlineVariant, MaterialTheme.shapes.small)
            .clip(MaterialTheme.shapes.medium)
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.linked_file),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = text,
                color = Color.Gray,
            )
        }
    }
}
