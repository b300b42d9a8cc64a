/*
 * Builds a Shape whose outline is a row of full-height rectangles, dash then gap, so clipping or
 * filling with it draws a dashed line.
 */
package bb.centralclass.edu.core.utils.jetpack

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** A row of dashes [step] dp long with gaps of the same length, across the full width. */
class DottedShape(private val step: Float) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // Clamped to at least 1px, so a zero or negative step cannot stall the loop.
        val stepPx = with(density) { step.dp.toPx() }.coerceAtLeast(1f)
        val path = Path()
        var x = 0f
        while (x < size.width) {
            // The last dash is cut at the right edge; with width 25px and step 10px, dashes cover
            // 0–10 and 20–25.
            path.addRect(Rect(x, 0f, minOf(x + stepPx, size.width), size.height))
            x += stepPx * 2
        }
        return Outline.Generic(path)
    }
}
