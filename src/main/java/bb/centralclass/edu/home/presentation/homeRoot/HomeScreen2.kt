package bb.centralclass.edu.home.presentation.homeRoot

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.molecule.Carousel
import bb.centralclass.edu.home.presentation.components.Academy
import bb.centralclass.edu.home.presentation.components.SchoolFeatureItem
import kotlinx.coroutines.CoroutineScope

/**
 * One scrolling four-column grid; every section spans the full width except the feature tiles.
 */
@Composable
internal fun HomeScreen2(
    paddingValues: PaddingValues,
    state: MutableState<HomeState>,
    gridState: MutableState<Boolean>,
    secondaryState: MutableState<Boolean>,
    scope: CoroutineScope,
    sheetState: S.N3_2,
    context: Context,
    navigator: c8.b_2,
) {
    // Scaffold padding is applied first, then the 16 dp side margin, so content sits inside both.
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier = Modifier.padding(paddingValues).fillMaxSize().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        item(span = { GridItemSpan(maxLineSpan) }) {
            HomeHeader(navigator, state, gridState)
        }
        // Only the first four features are placed on the grid.
        val features = state.value.features.take(4)
        // Each feature takes one cell, so four features fill exactly one row of the four columns;
        // with fewer, the rest of that row stays empty.
        items(features) { feature ->
            SchoolFeatureItem(feature = feature, onItemClick = { onFeatureClick(feature, navigator) })
        }
        item(span = { GridItemSpan(maxLineSpan) }) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = B.k_2.e,
                verticalAlignment = g0.b_2.z,
            ) {
                S.A2_2.r({ onSheetButtonClick(scope, secondaryState, sheetState) }) {
                    SheetButtonLabel()
                }
            }
        }
        item(span = { GridItemSpan(maxLineSpan) }) {
            CarouselSectionTitle()
        }
        item(span = { GridItemSpan(maxLineSpan) }) {
            val slides = state.value.slides
            Carousel(modifier = Modifier.padding(top = 2.dp, bottom = 8.dp), slides = slides)
        }
        item(span = { GridItemSpan(maxLineSpan) }) {
            AcademySectionTitle()
        }
        val videos = state.value.videos
        // Every video spans the full row, so videos stack one per line; an empty list adds nothing
        // after the academy title.
        items(videos, span = { GridItemSpan(maxLineSpan) }) { video ->
            Academy(modifier = Modifier, video = video, onItemClick = {
                context.openvideo(it)
            })
        }
    }
}
