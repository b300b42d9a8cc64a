/*
 * Draws the chart detail for the report currently selected in HomeState.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class GraphDetailContent(
    private val selectedReport: MutableState<HomeState>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke(): Unit {
        val report = selectedReport.value.selectedReport
        // With no selection nothing is emitted, so the content stays empty instead of failing.
        if (report != null) {
            ReportDetailContent(
                labels = report.graphDates,
                values = report.graphValue,
            )
        }
    }
}
