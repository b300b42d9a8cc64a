/*
 * Keeps the picker's fixed sizes and colors in one object, so all composables share the same
 * values.
 */
package bb.centralclass.edu.core.presentation.components.imagePicker.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ImagePickerProperties {
	/**
	 * Sizes in dp.
	 */
	val thumbnailSize = 200.dp
	val iconSize = 90.dp
	val sheetHeight = 190.dp

	// Black at 30% alpha
	val dimmedColor = Color.Black.copy(alpha = 0.3F)
	val accentColor = Color.White
}
