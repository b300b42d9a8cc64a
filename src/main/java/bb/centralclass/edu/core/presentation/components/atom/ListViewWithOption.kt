/*
 * Renders a lazily scrolled list of arbitrary items with optional header, footer and empty-state
 * slots. A tap reports the item, and on an editable list a long press opens an action sheet. Three
 * remembered state values tie the flow together: a long press stores the item in selectedItem and
 * raises showEditSheet, the delete action swaps that sheet for a confirmation sheet, and
 * confirming passes the stored item to onDelete. The stored item stays set after the sheets close,
 * so the confirmation title and callbacks refer to the last long-pressed item.
 */
package bb.centralclass.edu.core.presentation.components.atom

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.misc.ButtonTheme
import bb.centralclass.edu.core.presentation.components.misc.CustomDivider
import bb.centralclass.edu.core.presentation.components.misc.CustomDividerSize
import bb.centralclass.edu.core.presentation.components.sheets.actionSheet.ActionModalSheet
import bb.centralclass.edu.core.presentation.components.sheets.actionSheet.BottomSheetAction
import bb.centralclass.edu.core.presentation.components.sheets.modal.ConfirmationModalSheet

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ListViewWithOption(
    modifier: Modifier = Modifier,
    items: List<Any?>,
    key: ((index: Int, item: Any?) -> Any)? = null,
    listState: LazyListState = rememberLazyListState(),
    showDividers: Boolean = true,
    emptyContent: (@Composable () -> Unit)? = null,
    emptyEditableContent: (@Composable () -> Unit)? = null,
    isSelectable: Boolean = false,
    footerContent: (@Composable () -> Unit)? = null,
    headerContent: (@Composable () -> Unit)? = null,
    itemLabel: (Any?) -> String = { "$it" },
    itemName: String = "Item",
    onEdit: (Any?) -> Unit = {},
    onDelete: (Any?) -> Unit = {},
    onItemClick: (Any?) -> Unit = {},
    onSelect: (Any?) -> Unit = {},
    isEditable: Boolean = true,
    enabled: Boolean = true,
    itemContent: @Composable LazyItemScope.(Any?) -> Unit,
) {
    // The delete action clears this flag before raising showDeleteSheet, so that path never shows
    // both sheets at once.
    var showEditSheet by remember { mutableStateOf(false) }
    var selectedItem by remember { mutableStateOf<Any?>(null) }
    var showDeleteSheet by remember { mutableStateOf(false) }

    // Visibility also requires a non-null selection, so the forced unwraps in the actions are not
    // reached with null, and a long-pressed null item leaves the sheet hidden.
    ActionModalSheet(
        visible = showEditSheet && selectedItem != null,
        items = listOf(
            BottomSheetAction("Edit $itemName", R.drawable.icon_edit) {
                onEdit(selectedItem!!)
            },
            BottomSheetAction(stringResource(R.string.delete), R.drawable.icon_basket) {
                // selectedItem is left untouched here so the confirmation sheet still knows which
                // item to name and delete.
                showEditSheet = false
                showDeleteSheet = true
            },
        ),
        onVisibleChange = { showEditSheet = it },
        header = null,
    )

    // The title is built with itemLabel, which by default stringifies the item, so a selected item
    // 42 shows as Delete "42".
    ConfirmationModalSheet(
        isVisible = showDeleteSheet,
        title = "Delete \"${itemLabel(selectedItem)}\"",
        message = "Are you sure you want to continue",
        confirmLabel = "Delete",
        cancelLabel = "Cancel",
        confirmButtonTheme = ButtonTheme.Error,
        onVisibilityChange = { showDeleteSheet = it },
        onCancel = { showDeleteSheet = false },
        onConfirm = {
            showDeleteSheet = false
            onDelete(selectedItem!!)
        },
    )

    LazyColumn(
        state = listState,
        modifier = modifier
    ) {
        item {
            headerContent?.invoke()
        }

        item {
            footerContent?.invoke()
        }

        // Shows emptyContent when the list is not selectable and emptyEditableContent when it is;
        // when items is non-empty this slot renders nothing.
        item {
            if (items.isEmpty()) {
                if (!isSelectable) {
                    emptyContent?.invoke()
                } else {
                    emptyEditableContent?.invoke()
                }
            }
        }

        // When key is null, Compose keys each row by its position.
        itemsIndexed(
            items = items,
            key = key,
        ) { index, item ->
            Box(
                modifier = Modifier.combinedClickable(
                    enabled = enabled,
                    // A long press opens the edit/delete sheet for this item
                    onLongClick = {
                        if (isEditable) {
                            // Both writes happen in the same long-press handler, so the sheet
                            // appears with the item already stored.
                            showEditSheet = true
                            selectedItem = item
                        }
                    },
                    onClick = {
                        onItemClick(item)
                    }
                )
            ) {
                itemContent(item)
            }

            // With 3 items, dividers follow indices 0 and 1 only, so none trails the last row.
            if (showDividers && index < items.size - 1) {
                CustomDivider(CustomDividerSize.HAIRLINE)
            }
        }
    }
}
