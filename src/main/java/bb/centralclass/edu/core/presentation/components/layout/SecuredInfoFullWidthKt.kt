/*
 * Shows a value above its name in a plain column. Unlike the centred info item, the column takes
 * no vertical arrangement, so the texts keep the default top alignment.
 */
package bb.centralclass.edu.core.presentation.components.layout

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun SecuredInfoFullWidth(
    modifier: Modifier,
    name: String,
    value: String?,
    onChangeVisibility: () -> Unit
) {
    Column(modifier = modifier) {
        // Null and empty values both fall back to "--", so a missing value still shows a visible
        // mark.
        Text(
            text = if (value.isNullOrEmpty()) "--" else "$value",
            style = MaterialTheme.typography.titleSmall,
        )
        // The name is drawn smaller and in the theme's surface colour beneath the value.
        Text(
            text = name,
            color = CustomTheme.customColors.surfaceColor,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
