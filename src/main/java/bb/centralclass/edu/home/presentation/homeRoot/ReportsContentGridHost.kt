/*
 * Lays out the reports in a vertically scrolling grid of exactly two columns with 10 dp gaps in
 * both directions, filling the available space.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.home.domain.GraphReport

/**
 * Returned as a no-argument composable so reportsContentCard can pass it straight to Surface as
 * content. With 5 reports the grid fills rows of 2, 2 and 1.
 */
internal fun reportsContentGridHost(
    reports: List<GraphReport>,
    onReportClick: (GraphReport) -> Unit,
): @Composable () -> Unit = {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        content = reportsContentGrid(reports, onReportClick),
    )
}
