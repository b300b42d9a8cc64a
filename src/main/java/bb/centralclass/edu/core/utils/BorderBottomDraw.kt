/*
 * An abstract drawing block over DrawScope that strokes a line along the bottom edge; since it
 * implements (DrawScope) -> Unit, subclasses fit wherever a drawing lambda is expected.
 */
package bb.centralclass.edu.core.utils

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

// Draws a line along the bottom edge of the drawing area
abstract class BorderBottomDraw : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // The line runs at y = size.height from x = 0 to the full width; the dp stroke width
        // becomes pixels through the scope's density.
        drawScope.drawLine(
            color = Color.Transparent,
            start = Offset(0f, drawScope.size.height),
            end = Offset(drawScope.size.width, drawScope.size.height),
            strokeWidth = drawScope.run { 0.dp.toPx() },
            cap = StrokeCap.Square
        )
    }
}
