/*
 * Draws a small switch on a Canvas: a rounded track in one of two colors, and a circular thumb
 * whose horizontal centre animates between the track's two ends whenever `checked` changes. The
 * thumb's diameter is larger than the track height, so the thumb sticks out above and below the
 * track. When onCheckedChange is null, no toggleable modifier is added, so the switch only
 * displays state and the caller owns `checked`.
 */
package bb.centralclass.edu.core.presentation.components.input

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@Composable
fun CustomSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    width: Dp = 28.dp,
    height: Dp = 14.dp,
    checkedTrackColor: Color = MaterialTheme.colorScheme.secondary.copy(alpha = 0.4f),
    checkedThumbColor: Color = CustomTheme.customColors.selectedColor,
    uncheckedTrackColor: Color = Color.Gray,
    uncheckedThumbColor: Color = Color.LightGray,
    thumbInset: Dp = 1.5.dp
) {
    val density = LocalDensity.current
    // With the defaults (14.dp height, 1.5.dp inset) the radius is 7 + 1.5 = 8.5.dp, giving a
    // 17.dp thumb on a 14.dp track.
    val thumbRadius = (height / 2) + thumbInset

    // The thumb centre rests half the track height in from either end
    val animatePosition by animateFloatAsState(
        targetValue = with(density) {
            // With the defaults, checked gives 28 - 8.5 + 1.5 = 21.dp and unchecked gives 8.5 -
            // 1.5 = 7.dp. The target is converted to pixels here, so the animated value can be
            // used directly as the Offset x in drawCircle.
            if (checked) (width - thumbRadius + thumbInset).toPx()
            else (thumbRadius - thumbInset).toPx()
        }
    )

    Canvas(
        Modifier
            .size(width, height)
            .then(
                onCheckedChange?.let {
                    // toggleable calls onValueChange with the inverse of `checked`; null
                    // indication means no ripple, and Role.Switch exposes the control as a switch
                    // to accessibility services.
                    Modifier.toggleable(
                        value = checked,
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        role = Role.Switch,
                        onValueChange = it
                    )
                } ?: Modifier
            )
    ) {
        val trackColor = if (checked) checkedTrackColor else uncheckedTrackColor
        // The 18.dp corner radius is fixed and does not scale with the height parameter.
        drawRoundRect(
            color = trackColor,
            cornerRadius = CornerRadius(18.dp.toPx(), 18.dp.toPx()),
            style = Fill
        )

        drawCircle(
            color = if (checked) checkedThumbColor else uncheckedThumbColor,
            radius = thumbRadius.toPx(),
            center = Offset(animatePosition, size.height / 2)
        )
    }
}
