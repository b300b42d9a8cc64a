/*
 * Outcome of a pick: either the chosen image's Uri, or an error message that defaults to
 * "Cancelled".
 */
package bb.centralclass.edu.core.presentation.components.imagePicker.core

import android.net.Uri
import androidx.compose.runtime.Stable

@Stable
sealed class ImagePickerResult {
    data class Success(val uri: Uri) : ImagePickerResult()
    data class Error(val message: String = "Cancelled") : ImagePickerResult()
}
