package bb.centralclass.edu.home.presentation.homeRoot

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import bb.centralclass.edu.home.domain.GraphReport

// Resolves the grid span of the report at the given index.
internal fun reportsContentSpan(
    reports: List<GraphReport>,
    span: LazyGridItemSpanScope.(GraphReport) -> GridItemSpan,
): LazyGridItemSpanScope.(Int) -> GridItemSpan = { index ->
    span(reports[index])
}
