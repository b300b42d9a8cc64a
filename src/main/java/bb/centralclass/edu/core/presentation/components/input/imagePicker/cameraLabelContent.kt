/*
 * Supplies a composable slot showing the "Camera" text label in Material body typography.
 */
package bb.centralclass.edu.core.presentation.components.input.imagePicker

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * No color is set, so Text takes its color from the style and the surrounding content color.
 */
val cameraLabelContent: @Composable () -> Unit = {
    Text(
        text = "Camera",
        style = MaterialTheme.typography.bodyMedium,
    )
}
