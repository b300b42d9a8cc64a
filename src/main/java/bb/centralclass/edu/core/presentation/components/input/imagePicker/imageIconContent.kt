/*
 * Supplies a composable slot that shows the image drawable through DrawableTintedIcon.
 */
package bb.centralclass.edu.core.presentation.components.input.imagePicker

import androidx.compose.runtime.Composable
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.image.DrawableTintedIcon

/**
 * Only resId is passed, so every other DrawableTintedIcon parameter keeps its default.
 */
val imageIconContent: @Composable () -> Unit = {
    DrawableTintedIcon(
        resId = R.drawable.ic_image,
    )
}
