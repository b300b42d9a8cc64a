/*
 * Wraps the reports grid in a Surface that fills its space, inset by the PaddingValues supplied
 * when the content is composed.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import bb.centralclass.edu.home.domain.GraphReport

/**
 * Returns a lambda instead of composing directly, so a caller can pass it as a content slot that
 * takes PaddingValues.
 */
internal fun reportsContentCard(
    reports: List<GraphReport>,
    onReportClick: (GraphReport) -> Unit,
): @Composable (PaddingValues) -> Unit = { padding ->
    Surface(
        modifier = Modifier.fillMaxSize().padding(padding),
        content = reportsContentGridHost(reports, onReportClick),
    )
}
