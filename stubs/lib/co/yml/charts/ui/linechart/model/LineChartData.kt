// Stand-in for ycharts (see co/yml/charts/Charts.kt): the line chart's data model, as far as the app sets it.
package co.yml.charts.ui.linechart.model

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.yml.charts.axis.AxisData
import co.yml.charts.common.model.Point

data class LineChartData(val linePlotData: LinePlotData, val xAxisData: AxisData, val yAxisData: AxisData)

data class LinePlotData(val lines: List<Line>)

data class Line(
    val dataPoints: List<Point>,
    val lineStyle: LineStyle = LineStyle(),
    val intersectionPoint: IntersectionPoint? = IntersectionPoint(),
    val selectionHighlightPoint: SelectionHighlightPoint? = SelectionHighlightPoint(),
    val shadowUnderLine: ShadowUnderLine? = null,
    val selectionHighlightPopUp: SelectionHighlightPopUp? = SelectionHighlightPopUp(),
)

data class LineStyle(val color: Color = Color.Black, val width: Float = 8f)

data class IntersectionPoint(val color: Color = Color.Black, val radius: Dp = 6.dp)

data class SelectionHighlightPoint(val color: Color = Color.Red, val radius: Dp = 6.dp)

data class ShadowUnderLine(val brush: Brush? = null, val color: Color = Color.Black, val alpha: Float = 0.1f) {
    val fill: Brush get() = brush ?: androidx.compose.ui.graphics.SolidColor(color)
}

data class SelectionHighlightPopUp(
    val backgroundColor: Color = Color.White,
    val popUpLabel: (Float, Float) -> String = { x, y -> "$x, $y" },
)
