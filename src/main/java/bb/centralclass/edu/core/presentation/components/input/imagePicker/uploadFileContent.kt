/*
 * Composes UploadFile with onUriPicked as its success callback, so any picked Uri is discarded.
 */
package bb.centralclass.edu.core.presentation.components.input.imagePicker

import androidx.compose.runtime.Composable

val uploadFileContent: @Composable () -> Unit = {
    UploadFile(
        onSuccess = onUriPicked,
    )
}
