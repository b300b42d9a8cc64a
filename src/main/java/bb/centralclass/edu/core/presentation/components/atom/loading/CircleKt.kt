/*
 * Draws a loading spinner of twelve dots placed around a ring. Each dot gets its own animated
 * fraction from fractionTransition, with the second argument staggered per dot, and that fraction
 * scales the dot's radius. Each dot's color is blended from startColor to endColor by its
 * position. The transitions are created outside the Canvas, and their values are read inside the
 * draw lambda on each frame.
 */
package bb.centralclass.edu.core.presentation.components.atom.loading

import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.animation.fractionTransition
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun Circle(
    modifier: Modifier = Modifier,
    size: Dp = 40.dp,
    duration: Int = 1200,
    startColor: Color = CustomTheme.customColors.primaryColor,
    endColor: Color = Color.Transparent,
    thickness: Float = 1f,
) {
    val infiniteTransition = rememberInfiniteTransition()
    val durationHalf = duration / 2
    // The step is durationHalf / 6, using integer division. With the default 1200, durationHalf is
    // 600 and the step is 100, so dots 0 to 11 get 100 to 1200. A duration under 12 makes the step
    // 0, so every dot gets the same value.
    val vecs = (0..11).map {
        infiniteTransition.fractionTransition(
            durationHalf,
            (it + 1) * (durationHalf / 6)
        )
    }

    Canvas(
        modifier = modifier.size(size)
    ) {
        // Only the width is used for both axes, which fits because the Canvas is sized to a
        // square.
        val radius = this.size.width / 2
        // Each dot's radius scales with its animated fraction
        val dotRadii = vecs.map { it.value * (this.size.width / 12 * thickness) }
        // The angles are 0, 30, …, 330 degrees, one dot every 30 degrees.
        val angles = (0..11).map { 360.0 * (it.toDouble() / 12) }
        angles.forEachIndexed { index, angle ->
            val x = (-sin(PI * angle / 180f) * radius).toFloat() + radius
            val y = (cos(PI * angle / 180f) * radius).toFloat() + radius
            val center = Offset(x, y)

            // The fraction is 0 for dot 0 and 1 for dot 11, so the first dot is pure startColor
            // and the last is endColor, which is transparent by default.
            val fraction = index / 11f // Calculate the gradient fraction based on the index
            // Interpolate each color component linearly between start and end
            val gradientColor = Color(
                red = (endColor.red - startColor.red) * fraction + startColor.red,
                green = (endColor.green - startColor.green) * fraction + startColor.green,
                blue = (endColor.blue - startColor.blue) * fraction + startColor.blue,
                alpha = (endColor.alpha - startColor.alpha) * fraction + startColor.alpha,
            )

            drawCircle(gradientColor, dotRadii[index], center)
        }
    }
}
