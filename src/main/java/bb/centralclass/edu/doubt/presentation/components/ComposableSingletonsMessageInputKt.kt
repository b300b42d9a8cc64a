/*
 * Supplies button label content: the word Post in the theme's primary colour and titleMedium
 * style.
 */
package bb.centralclass.edu.doubt.presentation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

/**
 * Typed as a RowScope lambda so it fits any slot that expects Row content.
 */
@Suppress("ktlint:standard:property-naming")
internal val buttonContent: @Composable (RowScope.() -> Unit) = { Text(text = "Post", color = CustomTheme.customColors.primaryColor, style = MaterialTheme.typography.titleMedium) }
