/*
 * Supplies a composable slot that draws the photo library drawable as an image.
 */
package bb.centralclass.edu.core.presentation.components.input.imagePicker

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import bb.centralclass.edu.R

/**
 * It is drawn untinted through Image, unlike the slots that go through DrawableTintedIcon.
 */
val galleryIconContent: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.ic_photo_library),
        contentDescription = ""
    )
}
