/*
 * The span is fixed at 2 whatever the scope or video, so on a four-column grid two videos fill one
 * row.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import bb.centralclass.edu.home.domain.AcademyVideo

// Each video takes two grid cells.
class VideoItemKey : (LazyGridItemSpanScope, AcademyVideo) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, video: AcademyVideo): GridItemSpan = GridItemSpan(2)
}
