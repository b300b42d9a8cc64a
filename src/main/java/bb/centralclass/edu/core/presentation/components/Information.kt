/*
 * Shows a centered informational message inside a rounded, tinted box, using colors taken from
 * CustomTheme.
 */
package bb.centralclass.edu.core.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun Information(text: String) {

    val customColors = CustomTheme.customColors
    val shapes = MaterialTheme.shapes

    // Padding on the Surface spaces the box from its surroundings, while the Text's own padding
    // spaces the message from the box edge.
    Surface(modifier = Modifier.padding(16.dp), shape = shapes.small, color = customColors.secondaryColor) {
        // Filling the width lets the center alignment place short messages in the middle of the
        // box.
        Text(
            text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            color = customColors.infoColor,
            style = MaterialTheme.typography.bodySmall,
            textAlign = TextAlign.Center
        )
    }
}
