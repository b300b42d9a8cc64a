/*
 * Wraps uploadFileContent in CustomTheme so the upload picker composes inside the app's custom
 * theme.
 */
package bb.centralclass.edu.core.presentation.components.input.imagePicker

import androidx.compose.runtime.Composable
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

val themedContent: @Composable () -> Unit = {
    CustomTheme(content = uploadFileContent)
}
