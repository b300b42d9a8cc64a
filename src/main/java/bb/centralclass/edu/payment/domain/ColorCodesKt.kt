package bb.centralclass.edu.payment.domain

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

/**
 * Composable because theme colors come from the current composition. The when is exhaustive, so
 * any new ColorCodes constant must be mapped here.
 */
@Composable
fun ColorCodes.colorFor(): Color {
    return when (this) {
        ColorCodes.SUCCESS -> CustomTheme.getCustomColors().success
        ColorCodes.ERROR -> CustomTheme.getCustomColors().error
        ColorCodes.WARNING -> CustomTheme.getCustomColors().warning
        // INFO and INACTIVE read .value, unlike the other entries.
        ColorCodes.INFO -> CustomTheme.getCustomColors().info.value
        ColorCodes.DEFAULT -> CustomTheme.getCustomColors().defaultColor
        ColorCodes.SURFACE -> CustomTheme.getCustomColors().surface
        ColorCodes.SURFACE2 -> CustomTheme.getCustomColors().surface2
        ColorCodes.INACTIVE -> CustomTheme.getCustomColors().inactive.value
    }
}
