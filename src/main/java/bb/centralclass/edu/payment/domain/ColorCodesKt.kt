/*
 * Maps each ColorCodes entry to a colour from CustomTheme.customColors. Because it is composable,
 * it can only be called during composition, where the theme colours are read.
 */
package bb.centralclass.edu.payment.domain

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun ColorCodes.colorFor(): Color {
    // The when is used as an expression over the enum, so it must cover every entry; a new entry
    // without a branch fails to compile.
    return when (this) {
        ColorCodes.SUCCESS -> CustomTheme.customColors.successColor
        ColorCodes.ERROR -> CustomTheme.customColors.errorColor
        ColorCodes.WARNING -> CustomTheme.customColors.warningColor.value
        // WARNING reads .value (a MutableState colour), unlike the other entries.
        ColorCodes.INFO -> CustomTheme.customColors.infoColor
        ColorCodes.DEFAULT -> CustomTheme.customColors.secondaryColor
        ColorCodes.SURFACE -> CustomTheme.customColors.surfaceColor
        // SURFACE2 resolves to the same surfaceColor as SURFACE, so the two render identically.
        ColorCodes.SURFACE2 -> CustomTheme.customColors.surfaceColor
        ColorCodes.INACTIVE -> CustomTheme.customColors.disabledColor
    }
}
