/*
 * Shows a value and its label as two stacked texts, value on top, centred vertically in the column
 * the caller positions. A missing value shows a placeholder instead.
 */
package bb.centralclass.edu.core.presentation.components.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun InfoItem(
    modifier: Modifier,
    name: String,
    value: String?
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Center) {
        // A null or empty value shows "--". For example, null or "" renders "--", while "A1"
        // renders "A1" unchanged.
        Text(
            text = if (value.isNullOrEmpty()) "--" else "$value",
            style = MaterialTheme.typography.titleSmall,
        )
        // The label uses the smaller label style and the theme's surface colour, so it reads as
        // secondary to the value.
        Text(
            text = name,
            color = CustomTheme.customColors.surfaceColor,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
