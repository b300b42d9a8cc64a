/*
 * Renders one report cell from its grid index.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import bb.centralclass.edu.home.domain.GraphReport
import bb.centralclass.edu.home.presentation.components.ReportGraphComponent

/**
 * The index comes from items(count = reports.size), so it stays in range for the captured list. A
 * click forwards the report to onReportClick.
 */
internal fun reportsContentItemContent(
    reports: List<GraphReport>,
    onReportClick: (GraphReport) -> Unit,
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val report = reports[index]
    ReportGraphComponent(report) { onReportClick(it) }
}
