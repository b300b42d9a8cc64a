package bb.centralclass.edu.home.presentation.homeRoot

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import bb.centralclass.edu.home.domain.GraphReport

// Each report item takes the full line of the grid.
private object ReportSpanProvider : (LazyGridItemSpanScope, GraphReport) -> GridItemSpan {
    /**
     * maxLineSpan follows the current column count, so items stay one per row at any width.
     */
    override fun invoke(scope: LazyGridItemSpanScope, report: GraphReport): GridItemSpan =
        GridItemSpan(scope.maxLineSpan)
}
