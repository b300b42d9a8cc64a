package bb.centralclass.edu.core.presentation.components.imagePicker.ui

import n0.u_2

object ImagePickerProperties {
	/**
	 * Plain floats with no unit attached; callers apply one when sizing.
	 */
	val thumbnailSize = 200f
	val iconSize = 90f
	val sheetHeight = 190f

	// u_2.b at 30% alpha
	val dimmedColor = u_2.b(0.3F, u_2.b)
	val accentColor = u_2.e
}
