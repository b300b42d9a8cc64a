/*
 * Draws a selected-tab indicator behind a composable's content. The indicator has a thin rounded
 * bar along the bottom edge, a small centered pill just above it, and a faint trapezoid glow
 * rising toward the top. The modifier reads the theme's primary color. When selected, it attaches
 * a drawing lambda; otherwise it adds nothing.
 */
package bb.centralclass.edu.home.presentation.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

@Composable
fun Modifier.tabSelectedVectorBottom(selected: Boolean): Modifier {
    val color = MaterialTheme.colorScheme.primary
    return this.then(
        if (selected) {
            // Keyed on color, so the same lambda is reused across recompositions until the primary
            // color changes.
            val drawer = remember<ContentDrawScope.() -> Unit>(color) {
                {
                    // The indicator is drawn beneath the tab content
                    drawBottomIndicator(color)
                    drawContent()
                }
            }
            Modifier.drawWithContent(drawer)
        } else {
            Modifier
        }
    )
}

private fun DrawScope.drawBottomIndicator(color: Color) {
    val w = size.width
    val h = size.height
    // The bar is 3dp thick; at density 2 that is 6px, so the bar spans from h-6 to h.
    val strW = 3.dp.toPx()
    // This radius is raw pixels, not dp, so it does not scale with screen density.
    val cornerRadius = 10f
    drawRoundRect(
        color = color,
        topLeft = Offset(0f, h - strW),
        size = Size(w, strW),
        cornerRadius = CornerRadius(cornerRadius, cornerRadius)
    )
    // The pill is 16dp by 4dp, and its top sits 6dp above the bottom edge. It ends 2dp above the
    // bottom, overlapping the bar's top 1dp.
    drawRoundRect(
        color = color,
        topLeft = Offset((w - 16.dp.toPx()) / 2f, h - 4.dp.toPx() - 2.dp.toPx()),
        size = Size(16.dp.toPx(), 4.dp.toPx()),
        cornerRadius = CornerRadius(cornerRadius, cornerRadius)
    )
    val xOff = 16.dp.toPx() / 2f
    // The trapezoid runs from a 16dp base centered on the bar's top out to the middle half of the
    // width at y=0. For w=200px at density 2, the base spans 84 to 116 and the top spans 50 to
    // 150.
    val path = Path().apply {
        moveTo(w / 2f - xOff, h - strW)
        lineTo(w / 2f + xOff, h - strW)
        lineTo(w / 4f, 0f)
        lineTo(3f * w / 4f, 0f)
        close()
    }
    drawPath(
        path = path,
        brush = Brush.verticalGradient(
            colors = listOf(color.copy(alpha = 0.01f), color.copy(alpha = 0.02f)),
            startY = h - strW,
            endY = 0f
        )
    )
}
