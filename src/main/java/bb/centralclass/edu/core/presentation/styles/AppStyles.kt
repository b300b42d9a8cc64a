/*
 * Supplies ListItem colors with a transparent container, so rows show what lies behind them, while
 * other colors keep theme defaults.
 */
package bb.centralclass.edu.core.presentation.styles

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults

object AppStyles {

    @Composable
    fun getAppStyle(): ListItemColors {
        return ListItemDefaults.colors(containerColor = Color.Transparent)
    }
}
