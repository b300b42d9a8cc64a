// Stand-in for the ycharts library (co.yml.charts), which no registry here serves: only the members the app
// calls (the home screen's report chart). LineChart draws each Line on a plain Canvas: the points scaled to the
// area left of and above the axis labels, the shadow brush under the line, a dot at every point, the x labels
// (labelData(i) under point i) and y labels (labelData(i) for i in 0 until the point count, bottom to top); a
// tap selects the nearest point, drawn larger with its popUpLabel(x, y) above it (also its semantics' state).
package co.yml.charts

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.yml.charts.axis.AxisData
import co.yml.charts.common.model.Point
import co.yml.charts.ui.linechart.model.LineChartData
import kotlin.math.abs

internal fun chartBounds(points: List<Point>): Pair<ClosedFloatingPointRange<Float>, ClosedFloatingPointRange<Float>> {
    val xs = points.map { it.x }
    val ys = points.map { it.y }
    val minY = minOf(0f, ys.minOrNull() ?: 0f)
    val maxY = (ys.maxOrNull() ?: 1f).let { if (it <= minY) minY + 1f else it }
    val minX = xs.minOrNull() ?: 0f
    val maxX = (xs.maxOrNull() ?: 1f).let { if (it <= minX) minX + 1f else it }
    return (minX..maxX) to (minY..maxY)
}

@Composable
internal fun DrawLineChart(modifier: Modifier, data: LineChartData) {
    val measurer = rememberTextMeasurer()
    val lines = data.linePlotData.lines
    val all = lines.flatMap { it.dataPoints }
    var selected by remember(data) { mutableStateOf<Point?>(null) }
    val (xRange, yRange) = chartBounds(all)
    val xStyle = TextStyle(fontSize = data.xAxisData.axisLabelFontSize)
    val yStyle = TextStyle(fontSize = data.yAxisData.axisLabelFontSize)
    Canvas(
        // for accessibility (and tests): what the chart shows and the selected point's pop-up label
        modifier = modifier.semantics {
            contentDescription = "Line chart of ${all.size} points"
            selected?.let { p -> lines.firstOrNull { p in it.dataPoints }?.selectionHighlightPopUp?.let { stateDescription = it.popUpLabel(p.x, p.y) } }
        }.pointerInput(data) {
            detectTapGestures { tap ->
                val left = 40.dp.toPx()
                val width = size.width - left
                selected = all.minByOrNull { abs(left + (it.x - xRange.start) / (xRange.endInclusive - xRange.start) * width - tap.x) }
            }
        }
    ) {
        val left = 40.dp.toPx()
        val bottom = size.height - 24.dp.toPx()
        val top = 24.dp.toPx()
        fun at(p: Point) = Offset(
            left + (p.x - xRange.start) / (xRange.endInclusive - xRange.start) * (size.width - left),
            bottom - (p.y - yRange.start) / (yRange.endInclusive - yRange.start) * (bottom - top),
        )
        all.indices.forEach { i ->
            val y = bottom - i * (bottom - top) / maxOf(1, all.size - 1)
            drawText(measurer, data.yAxisData.labelData(i), Offset(0f, y - 8.dp.toPx()), yStyle)
        }
        lines.forEach { line ->
            val points = line.dataPoints
            if (points.isEmpty()) return@forEach
            val path = Path().apply { points.forEachIndexed { i, p -> at(p).let { if (i == 0) moveTo(it.x, it.y) else lineTo(it.x, it.y) } } }
            line.shadowUnderLine?.let { shadow ->
                val fill = Path().apply {
                    addPath(path); lineTo(at(points.last()).x, bottom); lineTo(at(points.first()).x, bottom); close()
                }
                drawPath(fill, shadow.fill, alpha = shadow.alpha)
            }
            drawPath(path, line.lineStyle.color, style = Stroke(width = line.lineStyle.width))
            points.forEachIndexed { i, p ->
                line.intersectionPoint?.let { drawCircle(it.color, it.radius.toPx(), at(p)) }
                drawText(measurer, data.xAxisData.labelData(i), Offset(at(p).x - 12.dp.toPx(), bottom + 4.dp.toPx()), xStyle)
            }
            selected?.takeIf { it in points }?.let { p ->
                line.selectionHighlightPoint?.let { drawCircle(it.color, it.radius.toPx(), at(p)) }
                line.selectionHighlightPopUp?.let { popUp ->
                    val text = measurer.measure(popUp.popUpLabel(p.x, p.y), TextStyle(fontSize = 12.sp, color = Color.White))
                    val corner = Offset((at(p).x - text.size.width / 2).coerceIn(0f, size.width - text.size.width), 0f)
                    drawRect(popUp.backgroundColor, corner, androidx.compose.ui.geometry.Size(text.size.width.toFloat(), text.size.height.toFloat()))
                    drawText(text, topLeft = corner)
                }
            }
        }
    }
}
