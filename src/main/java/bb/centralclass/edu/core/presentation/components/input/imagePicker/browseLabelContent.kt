/*
 * Supplies a composable slot that renders a fixed "Browse File" text label.
 */
package bb.centralclass.edu.core.presentation.components.input.imagePicker

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

/**
 * The 8dp vertical and 16dp horizontal padding gives the label its own spacing, and its color is
 * read from CustomTheme.customColors while composing.
 */
val browseLabelContent: @Composable () -> Unit = {
    Text(
        modifier = Modifier.padding(vertical = 8.dp, horizontal = 16.dp),
        text = "Browse File",
        color = CustomTheme.customColors.textColor.value,
        style = MaterialTheme.typography.bodyMedium,
    )
}
