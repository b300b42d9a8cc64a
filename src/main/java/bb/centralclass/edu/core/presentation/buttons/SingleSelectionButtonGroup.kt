/*
 * Draws a bordered row of toggle buttons, one per enum entry, and highlights the entry equal to
 * `selected`. The group keeps no state of its own. A tap only calls `onOptionSelected`, so the
 * caller must store the new value and pass it back in as `selected` before the highlight moves.
 * Each button animates its colours between the two looks.
 */
package bb.centralclass.edu.core.presentation.buttons

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import kotlin.enums.EnumEntries

@Composable
fun <T : Enum<T>> SingleSelectionButtonGroup(
    modifier: Modifier,
    options: EnumEntries<T>,
    selected: T?,
    mapLabel: (T) -> String,
    onOptionSelected: (T) -> Unit,
) {
    // The border is drawn once around the whole group, and each button passes `border = null`, so
    // no lines appear between the options.
    val border = BorderStroke(1.dp, CustomTheme.customColors.primaryColor)
    Surface(
        modifier = modifier,
        shape = MaterialTheme.shapes.small,
        border = border,
        shadowElevation = 0.dp,
        tonalElevation = 0.dp,
    ) {
        Row {
            // A null `selected` matches no option, so every button then shows the unselected look.
            options.forEach { option ->
                SingleSelectionButton(
                    modifier = Modifier
                        .weight(1f, true),
                    text = mapLabel(option),
                    selected = option == selected,
                    onClick = { onOptionSelected(option) }
                )
            }
        }
    }
}

@Composable
private fun SingleSelectionButton(
    modifier: Modifier,
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Selected buttons swap the colours, giving background-coloured text on a primary-coloured
    // fill.
    val textColor by animateColorAsState(
        targetValue = if (selected) CustomTheme
            .customColors.backgroundColor else CustomTheme
            .customColors.textColor.value
    )

    val containerColor by animateColorAsState(
        targetValue = if (selected) CustomTheme
            .customColors.primaryColor else CustomTheme
            .customColors.backgroundColor
    )

    // Bold text also marks the selected option, so it stays apparent apart from its colour.
    val weight = if (selected) FontWeight.Bold else FontWeight.Normal

    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = MaterialTheme.shapes.small,
        color = containerColor,
        border = null,
        shadowElevation = 0.dp,
        tonalElevation = 0.dp
    ) {
        Box(
            modifier = Modifier
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                color = textColor,
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = weight)
            )
        }
    }
}
