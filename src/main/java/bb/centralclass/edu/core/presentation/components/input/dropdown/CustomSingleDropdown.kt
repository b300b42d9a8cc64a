/*
 * Renders a single-choice dropdown as a button plus a selection sheet, with the sheet's open state
 * kept locally. Clicking the button clears focus and opens the sheet. Picking an item reports it
 * through onItemSelectionChanged and closes the sheet, and back press also closes it. The caller
 * owns selectedItem and must pass the new value back for the button to update.
 */
package bb.centralclass.edu.core.presentation.components.input.dropdown

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import bb.centralclass.edu.core.presentation.components.input.dropdown.selection.base.DropdownButton
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager

@Composable
internal fun <T> CustomSingleDropdown(
    modifier: Modifier = Modifier,
    items: List<T>,
    selectedItem: T?,
    label: String?,
    placeholder: String? = "Select",
    trailingIcon: (@Composable () -> Unit)? = null,
    labelMapper: (T) -> String?,
    secondaryLabelMapper: (T) -> String? = { null },
    itemLabelMapper: (T) -> String? = labelMapper,
    onItemSelectionChanged: (T) -> Unit
) {
    // Held with remember, so it persists across recompositions but not across configuration
    // changes.
    var showDropdown by remember { mutableStateOf(false) }
    val focusManager: FocusManager = LocalFocusManager.current
    // Back press closes the open selection sheet
    BackHandler(showDropdown) {
        if (showDropdown) showDropdown = false
    }
    // A null label becomes empty text and a null placeholder falls back to Select. With no
    // selection, the button gets null text.
    DropdownButton(
        modifier,
        label ?: "",
        selectedItem?.let { labelMapper(it) },
        placeholder ?: "Select",
        onClick = {
            focusManager.clearFocus()
            showDropdown = true
        }
    )
    DropdownSelectionListSheet(
        showDropdown,
        { showDropdown = it },
        label ?: "",
        null,
        items.toList()
    ) { _, item ->
        DropdownSelectionListItem(
            itemLabelMapper(item).orEmpty(),
            secondaryLabelMapper(item),
            selectedItem == item,
            onSelect = {
                onItemSelectionChanged(item)
                showDropdown = false
            }
        )
    }
}
