/*
 * Draws a tappable summary card for one GraphReport: an icon, the report's value and title on the
 * left and, when the report has graph values, a small line chart on the right. The two sides share
 * the row width through weights. Whether the card can be tapped is decided by `graphDates`, and
 * whether the chart is drawn is decided by `graphValue`, so the two can differ. When tapped, the
 * card hands the same `report` back to the caller through `onPressGraph`.
 */
package bb.centralclass.edu.home.presentation.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.graph.LineChartItem
import bb.centralclass.edu.core.presentation.components.image.DrawableTintedIcon
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.home.domain.GraphReport

@Composable
fun ReportGraphComponent(
    report: GraphReport,
    onPressGraph: (graph: GraphReport) -> Unit,
) {
    // The card is only clickable when there is graph data to open
    val hasGraph = report.graphDates.isNotEmpty()

    // The whole Surface is the tap target, and `enabled = hasGraph` turns off both the click and
    // its callback when `graphDates` is empty.
    val colors = CustomTheme.customColors
    Surface(
        onClick = {
            onPressGraph(report)
        },
        enabled = hasGraph,
        shape = MaterialTheme.shapes.small,
        color = colors.surfaceColor,
        shadowElevation = 1.dp,
        border = BorderStroke(0.5.dp, MaterialTheme.colorScheme.outlineVariant),
    ) {
        // SpaceBetween only affects spare space: the weighted children below use up the width that
        // the 20dp padding leaves.
        Row(
            modifier = Modifier.padding(20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weights split the free row width 65/35 between the text side and the chart; for
            // example, 300dp of free width gives 195dp here and 105dp to the chart, and 16dp of
            // the chart's share is its start padding.
            Row(
                modifier = Modifier.weight(0.65f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                DrawableTintedIcon(
                    size = 24f,
                    tint = colors.primaryColor,
                    resId = report.icon,
                )
                Spacer(modifier = Modifier.width(16.dp))
                Column(
                    verticalArrangement = Arrangement.Center,
                ) {
                    // The value comes first in the larger headline style, and the title sits under
                    // it in the smaller placeholder colour.
                    Text(
                        text = report.value,
                        color = colors.textColor.value,
                        style = MaterialTheme.typography.headlineSmall,
                    )
                    Spacer(Modifier.height(4.dp))
                    Text(
                        text = report.title,
                        color = colors.placeholderColor.value,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            // With no chart values, this block is the only weighted child, so it gets all the free
            // width rather than 65% of it.
            if (report.graphValue.isNotEmpty()) {
                LineChartItem(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .defaultMinSize(minWidth = 150.dp)
                        .weight(0.35f)
                        .height(40.dp),
                    data = report.graphValue
                )
            }
        }
    }
}
