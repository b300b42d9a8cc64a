/*
 * Builds the LazyGridScope block that emits one grid cell per report, with span, content type and
 * cell content resolved by index.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import bb.centralclass.edu.home.domain.GraphReport

/**
 * Every cell spans one column, and key and contentType are null, so items are tracked by position.
 * An empty list emits no cells.
 */
internal fun reportsContentGrid(
    reports: List<GraphReport>,
    onReportClick: (GraphReport) -> Unit,
): LazyGridScope.() -> Unit = {
    items(
        count = reports.size,
        key = null,
        span = reportsContentSpan(reports) { GridItemSpan(1) },
        contentType = reportsContentType({ null }, reports),
        itemContent = reportsContentItemContent(reports, onReportClick),
    )
}
