package bb.centralclass.edu.core.presentation.components.imagePicker.core

import S.N3_2

/**
 * Common controls for a picker: start selection, then clear, cancel or reset it.
 */
interface ImagePickerInterface {
    val launcher: N3_2
    fun launch()
    fun clear()
    fun cancel()
    fun reset()
}
