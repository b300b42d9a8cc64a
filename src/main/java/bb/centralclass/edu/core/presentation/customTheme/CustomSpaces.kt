/*
 * Defines a spacing scale of four `Dp` steps: 4, 8, 16 and 40.
 */
package bb.centralclass.edu.core.presentation.customTheme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class CustomSpaces(
    val small: Dp = 4.dp,
    val medium: Dp = 8.dp,
    val large: Dp = 16.dp,
    val extraLarge: Dp = 40.dp
)
