/*
 * Shows a modal sheet holding a scrollable list: a "Select <label>" heading, one row for each
 * non-null item drawn by the caller's state lambda, then optional caller content at the end. The
 * visible flag and its change callback go straight to BaseModalSheet.
 */
package bb.centralclass.edu.core.presentation.components.input.dropdown

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.sheets.layout.BaseModalSheet

@Composable
fun <T> DropdownSelectionListSheet(
    visible: Boolean,
    onVisibleChange: (Boolean) -> Unit,
    label: String,
    content: @Composable (() -> Unit)? = null,
    items: List<T>,
    state: @Composable LazyItemScope.(Int, T) -> Unit,
) {
    BaseModalSheet(visible, onVisibleChange) {
        LazyColumn(
            modifier = Modifier
                .padding(top = 32.dp)
                .fillMaxWidth()
        ) {
            item {
                Column {
                    Text(
                        text = "Select $label",
                        modifier = Modifier.padding(start = 32.dp),
                        style = MaterialTheme.typography.titleMedium
                    )
                    Spacer(Modifier.height(8.dp))
                }
            }
            // Nulls are dropped before indexing, so the index passed to state counts only the kept
            // items: for [a, null, b], b gets index 1.
            itemsIndexed(items.filterNotNull(), itemContent = state)
            // This footer item is added even when content is null, and then it draws nothing.
            item {
                content?.invoke()
            }
        }
    }
}
