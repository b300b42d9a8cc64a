/*
 * Builds the bodies of the home screen's bottom sheets: a grid of every feature, the list of
 * reports, and a line chart for one report. Each composable only lays out and wires callbacks; the
 * grid items, the reports top bar, the card list and the axis and pop-up label formatters come
 * from helpers that receive the same lists and callbacks. Clicks leave through the given lambdas
 * or the navigator, and nothing here keeps state between recompositions.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import bb.centralclass.edu.home.domain.GraphReport
import bb.centralclass.edu.home.domain.SchoolFeature
import bb.centralclass.edu.home.presentation.components.SchoolFeatureItem
import co.yml.charts.axis.AxisData
import co.yml.charts.common.model.Point
import co.yml.charts.ui.linechart.LineChart
import co.yml.charts.ui.linechart.model.IntersectionPoint
import co.yml.charts.ui.linechart.model.Line
import co.yml.charts.ui.linechart.model.LineChartData
import co.yml.charts.ui.linechart.model.LinePlotData
import co.yml.charts.ui.linechart.model.LineStyle
import co.yml.charts.ui.linechart.model.SelectionHighlightPoint
import co.yml.charts.ui.linechart.model.SelectionHighlightPopUp
import co.yml.charts.ui.linechart.model.ShadowUnderLine
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

// The home screen's sheets, called by name from its decompiled pieces (AllFeaturesSheetContent,
// AllFeaturesContentGrid, ReportsSheetContent, GraphDetailContent) and missing from the recovered tree.

/** The "Show All" sheet: every permitted feature, four a row, under a title with a close button. */
@Composable
fun AllFeaturesContent(
    navigator: DestinationsNavigator,
    features: List<SchoolFeature>,
    onReportClick: () -> Unit,
) {
    // Fixed(4) gives four equal columns at any width; the navigation-bar padding keeps the last
    // row above the system bar, and the 16 dp inset is added on top of it.
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier = Modifier.navigationBarsPadding().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // The grid's items are emitted by AllFeaturesContentGrid inside this grid scope, which
        // receives the features, the report callback and the navigator.
        AllFeaturesContentGrid(features, onReportClick, navigator)
    }
}

/**
 * Title on the left and a circular close button on the right, pushed to opposite ends by
 * SpaceBetween; the whole Surface is the click target, so a tap anywhere in the circle calls
 * onClose.
 */
@Composable
internal fun AllFeaturesHeader(onClose: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = "All Features", modifier = Modifier.padding(start = 20.dp), style = MaterialTheme.typography.titleMedium)
        Surface(onClick = onClose, shape = CircleShape) {
            Icon(Icons.Default.Close, "Close", modifier = Modifier.padding(8.dp))
        }
    }
}

@Composable
internal fun AllFeatureItem(feature: SchoolFeature, navController: DestinationsNavigator) {
    // Whatever OpenFeature builds from this feature and navigator is handed to SchoolFeatureItem
    // as its click argument.
    SchoolFeatureItem(feature, OpenFeature(feature, navController))
}

/** The reports sheet: a title with a close button over a two-column grid of report cards. */
@Composable
fun ReportsContent(
    reports: List<GraphReport>,
    onItemClick: (GraphReport) -> Unit,
    onBack: () -> Unit,
) {
    // ReportsTopBar(onBack) returns a composable lambda that is invoked inside the topBar slot,
    // while reportsContentCard(reports, onItemClick) returns the whole content lambda, which
    // Scaffold calls with its inner padding.
    Scaffold(
        modifier = Modifier.padding(16.dp),
        topBar = { ReportsTopBar(onBack).invoke() },
        content = reportsContentCard(reports, onItemClick),
    )
}

/** A report's chart: value i plotted at x = i, labelled with date i. */
@Composable
fun ReportDetailContent(values: List<Float>, labels: List<String>) {
    // The x coordinate is the list index, so values [3, 5, 4] become the points (0, 3), (1, 5) and
    // (2, 4).
    val points = values.mapIndexed { index, value -> Point(index.toFloat(), value) }
    // Both axes place labels 50 dp apart; the x axis takes its text from labels and the y axis
    // from values.
    val xAxisData = AxisData.Builder().labelData(XAxisLabelFormatter(labels)).axisLabelFontSize(12.sp).axisStepSize(50.dp).build()
    val yAxisData = AxisData.Builder().labelData(YAxisLabelFormatter(values)).axisLabelFontSize(12.sp).axisStepSize(50.dp).build()
    // The line width is given in pixels, so 2 dp is converted with the current density; at a
    // density of 3 it becomes 6 px.
    val lineWidth = with(LocalDensity.current) { 2.dp.toPx() }
    // The theme's primary colour is read once so the line, its points, the selection highlight,
    // the pop-up and the top of the fill gradient all share it; the gradient fades to transparent
    // downward.
    val primary = MaterialTheme.colorScheme.primary
    val lineChartData = LineChartData(
        linePlotData = LinePlotData(
            lines = listOf(
                Line(
                    dataPoints = points,
                    LineStyle(width = lineWidth, color = primary),
                    IntersectionPoint(radius = 3.dp, color = primary),
                    SelectionHighlightPoint(radius = 4.dp, color = primary),
                    ShadowUnderLine(brush = Brush.verticalGradient(listOf(primary, Color.Transparent))),
                    SelectionHighlightPopUp(backgroundColor = primary, popUpLabel = LineChartLabelFormatter(labels, values)),
                )
            )
        ),
        xAxisData = xAxisData,
        yAxisData = yAxisData,
    )
    // The box is 350 dp high and its 16 dp padding comes after the height, so only 318 dp remain
    // inside; the chart's own 350 dp request is held to those 318 dp.
    Box(modifier = Modifier.fillMaxWidth().height(350.dp).padding(16.dp)) {
        LineChart(modifier = Modifier.fillMaxWidth().height(350.dp), lineChartData = lineChartData)
    }
}
