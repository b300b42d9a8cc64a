/*
 * Adds the features section to a lazy grid: a header item, then one cell per feature that
 * navigates on its own, while only the header receives onFeatureClick.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import bb.centralclass.edu.home.domain.SchoolFeature
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

fun LazyGridScope.AllFeaturesContentGrid(
    features: List<SchoolFeature>,
    onFeatureClick: () -> Unit,
    navController: DestinationsNavigator
) {
    // maxLineSpan makes the header fill a whole row whatever the column count.
    item(span = { GridItemSpan(maxLineSpan) }) {
        AllFeaturesHeader(onFeatureClick)
    }

    items(features) { feature ->
        AllFeatureItem(
            feature = feature,
            navController = navController,
        )
    }
}
