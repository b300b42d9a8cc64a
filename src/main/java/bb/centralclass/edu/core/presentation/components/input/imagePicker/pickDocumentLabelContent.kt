/*
 * Supplies a composable slot showing the "Pick Document" text label in Material body typography.
 */
package bb.centralclass.edu.core.presentation.components.input.imagePicker

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * No color is set, so Text takes its color from the style and surrounding content color.
 */
val pickDocumentLabelContent: @Composable () -> Unit = {
    Text(
        text = "Pick Document",
        style = MaterialTheme.typography.bodyMedium,
    )
}
