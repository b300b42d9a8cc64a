package bb.centralclass.edu.core.presentation.components.atom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.utils.conditional

/**
 * The items one under another with [spacing] between them, each drawn by [content]; the column
 * scrolls vertically when [isScrollable]. Not lazy: meant for the short lists inside sheets.
 */
@Composable
fun <T> FlowListView(
    items: List<T>,
    isScrollable: Boolean = true,
    spacing: Dp = 0.dp,
    content: @Composable (T) -> Unit,
) {
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier.conditional(isScrollable) { verticalScroll(scrollState) },
        verticalArrangement = Arrangement.spacedBy(spacing),
    ) {
        items.forEach { content(it) }
    }
}
