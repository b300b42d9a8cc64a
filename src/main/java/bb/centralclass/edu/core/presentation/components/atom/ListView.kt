/*
 * Shows a list in a lazy column with optional slots around the items, or only the header slot when
 * the list is empty. A non-empty list renders in fixed order: body, footerHeader, top spacer,
 * items, bottom spacer, footer.
 */
package bb.centralclass.edu.core.presentation.components.atom

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.misc.CustomDivider
import bb.centralclass.edu.core.presentation.components.misc.CustomDividerSize

@Composable
fun <T : Any> ListView(
    modifier: Modifier = Modifier,
    items: List<T>,
    itemContentFn: ((index: Int, item: T) -> Any)? = null,
    scrollState: LazyListState = rememberLazyListState(),
    showDividers: Boolean = true,
    header: (@Composable () -> Unit)? = null,
    footerHeader: (@Composable () -> Unit)? = null,
    body: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
    divider: Dp? = null,
    lastDivider: Dp? = null,
    itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit,
) {
    // An empty list skips the lazy column, so body, footer and spacers never show and header alone
    // acts as the empty state.
    if (items.isEmpty()) {
        header?.invoke()
    } else {
        LazyColumn(
            modifier = modifier,
            state = scrollState
        ) {
            item { body?.invoke() }
            item { footerHeader?.invoke() }
            item { divider?.let { Spacer(Modifier.height(it)) } }
            itemsIndexed(
                items = items,
                key = itemContentFn?.let { fn -> { index, item -> fn(index, item) } }
            ) { index, item ->
                itemContent.invoke(this, index, item)
                // With three items, indices 0 and 1 get a hairline divider and index 2 gets the
                // lastDivider spacer if set; with showDividers false, every item gets that spacer.
                if (showDividers && index < items.lastIndex)
                    CustomDivider(CustomDividerSize.HAIRLINE)
                else if (lastDivider != null)
                    Spacer(Modifier.height(lastDivider))
            }
            item { divider?.let { Spacer(Modifier.height(it)) } }
            item { footer?.invoke() }
        }
    }
}
