/*
 * Stacks the given composables in a vertical flow column and wraps each one in its own flow row.
 */
package bb.centralclass.edu.core.presentation.components.layout

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowGridLayout(
    listItems: List<@Composable () -> Unit>
) {
    // Each list entry gets its own FlowRow, so content from different entries never shares a row,
    // and an empty list leaves the column empty.
    FlowColumn {
        listItems.forEach { composable ->
            FlowRow {
                composable()
            }
        }
    }
}
