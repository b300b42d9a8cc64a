/*
 * Returns a span equal to maxLineSpan, the cell count of one line, so on a 3-column grid the item
 * spans 3.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Span of a full-width grid item.
class ItemSpacingKeyA : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan = GridItemSpan(scope.maxLineSpan)
}
