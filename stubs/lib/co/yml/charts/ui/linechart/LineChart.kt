// Stand-in for ycharts (see co/yml/charts/Charts.kt): the line chart composable.
package co.yml.charts.ui.linechart

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.yml.charts.DrawLineChart
import co.yml.charts.ui.linechart.model.LineChartData

@Composable
fun LineChart(modifier: Modifier, lineChartData: LineChartData) = DrawLineChart(modifier, lineChartData)
