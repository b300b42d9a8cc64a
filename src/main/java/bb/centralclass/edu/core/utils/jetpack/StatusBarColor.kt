/*
 * Sets the window's status bar colour after each successful composition and picks dark or light
 * icons from the colour's brightness.
 */
package bb.centralclass.edu.core.utils.jetpack

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * Paints the status bar in [color], with dark icons on a light colour.
 */
@Composable
fun StatusBarColor(color: Color) {
    val view = LocalView.current
    // Skipped in the layout preview, where the view's context is not an Activity to cast.
    if (view.isInEditMode) return
    SideEffect {
        val window = (view.context as Activity).window
        window.statusBarColor = color.toArgb()
        // Dark icons when luminance is above 0.5: white (1.0) gets dark icons, black (0.0) light
        // ones.
        WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = color.luminance() > 0.5f
    }
}
