/*
 * Supplies a composable slot showing the document drawable through DrawableIcon.
 */
package bb.centralclass.edu.core.presentation.components.input.imagePicker

import androidx.compose.runtime.Composable
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.image.DrawableIcon

/**
 * Only resId is passed, so DrawableIcon's other parameters keep their defaults.
 */
val pickerIconContent: @Composable () -> Unit = {
    DrawableIcon(
        resId = R.drawable.ic_document,
    )
}
