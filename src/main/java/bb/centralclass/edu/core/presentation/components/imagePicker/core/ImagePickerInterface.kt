/*
 * Contract for an image picker shown in a Material 3 bottom sheet, exposing its sheet state plus
 * show, launch, clear, cancel and reset calls.
 */
package bb.centralclass.edu.core.presentation.components.imagePicker.core

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
interface ImagePickerInterface {
    val launcher: SheetState
    fun showPicker()
    fun launch()
    fun clear()
    fun cancel()
    fun reset()
}
