package bb.centralclass.edu.core.utils.jetpack

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

/** Draws a shadow of [color] behind the element, blurred by [blurRadius] dp and moved down by [offsetY] dp. */
fun Modifier.dropShadow(blurRadius: Float, offsetY: Float, color: Color): Modifier = drawBehind {
    drawIntoCanvas { canvas ->
        val paint = Paint()
        paint.asFrameworkPaint().apply {
            this.color = Color.Transparent.toArgb()
            setShadowLayer(blurRadius.dp.toPx(), 0f, offsetY.dp.toPx(), color.toArgb())
        }
        canvas.drawRect(0f, 0f, size.width, size.height, paint)
    }
}
