/*
 * Provides the standard placeholder text for input fields: `titleMedium` at normal weight,
 * coloured from the custom palette.
 */
package bb.centralclass.edu.core.presentation.components.text

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun InputPlaceholder(
    placeholder: String,
){
    val colors = CustomTheme.customColors
    // The colour comes from `surfaceColor` of the current palette, so it follows whatever palette
    // `CustomTheme` provides.
    Text(
        text = placeholder,
        color = colors.surfaceColor,
        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Normal)
    )
}
