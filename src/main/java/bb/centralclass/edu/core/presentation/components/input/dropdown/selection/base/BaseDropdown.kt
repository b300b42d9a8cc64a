/*
 * Draws the closed face of a dropdown: a labelled `InputContainer` holding a fixed-height,
 * rounded, bordered row that can be tapped. The row lays out left to right as padding, an optional
 * leading icon, the text, a drop-down arrow, then padding. The text shows `value`, or
 * `placeholder` when `value` is null. Tapping anywhere in the bordered row calls `onClick`, and
 * the caller decides what opens.
 */
package bb.centralclass.edu.core.presentation.components.input.dropdown.selection.base

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.image.DrawableTintedIcon
import bb.centralclass.edu.core.presentation.components.input.InputContainer
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun DropdownButton(
    modifier: Modifier,
    label: String,
    value: String?,
    placeholder: String,
    leadingIcon: (@Composable () -> Unit)? = null,
    onClick: () -> Unit
) {
    // The given `modifier` goes on the container rather than the inner row, so callers size or
    // place the whole labelled block.
    InputContainer(
        label = label,
        modifier = modifier,
    ) {
        // `clickable` comes after `border`, so the tap area is the full 52dp bordered row.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .height(52.dp)
                .border(
                    1.dp,
                    CustomTheme.customColors.borderColor,
                    RoundedCornerShape(8.dp)
                )
                .clickable(
                    onClick = remember(onClick) {
                        {
                            // The `remember(onClick)` wrapper keeps the same lambda instance until
                            // the caller passes a different `onClick`.
                            onClick()
                        }
                    }
                )
        ) {
            // This 16dp start inset matches the 16dp end spacer, so the content is padded evenly
            // on both sides.
            Spacer(modifier = Modifier.width(16.dp))
            // With no leading icon nothing is drawn here, and the text starts right after the
            // start inset.
            leadingIcon?.invoke()

            // Shows the selected value, or the placeholder in a lighter style when nothing is selected
            Text(
                modifier = Modifier.weight(1f),
                text = value ?: placeholder,
                style = if (value == null) MaterialTheme.typography.bodyMedium
                else MaterialTheme.typography.titleSmall,
            )

            // Because the text has weight 1f it takes all leftover width, which keeps this gap and
            // the arrow pinned to the end even for short values.
            Spacer(modifier = Modifier.width(8.dp))
            // The arrow is only decoration; it has no click handler of its own, and taps on it
            // reach the row's handler.
            DrawableTintedIcon(
                tint = MaterialTheme.colorScheme.onSurface,
                resId = R.drawable.sharp_arrow_drop_down_24
            )

            Spacer(modifier = Modifier.width(16.dp))
        }
    }
}
