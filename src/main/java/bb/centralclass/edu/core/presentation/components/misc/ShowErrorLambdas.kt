/*
 * Holds two RowScope text lambdas: an uppercased Try Again label tinted with the theme's selected
 * color, and a plain Go Back label.
 */
package bb.centralclass.edu.core.presentation.components.misc

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

internal object ShowErrorLambdas {
    val lambda1: @Composable RowScope.() -> Unit = { Text("Try Again".uppercase(), color = CustomTheme.customColors.selectedColor) }
    val lambda2: @Composable RowScope.() -> Unit = { Text("Go Back") }
}
