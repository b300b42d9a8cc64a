/*
 * Shows a single-choice picker: a button with the current item's label opens a selection sheet
 * listing `items`, and tapping a row reports it. The open/closed state lives only in the local
 * `expanded` flag, which the button, the back handler, the sheet and each row all read or write.
 * The selected item is not stored here; the caller owns it through `item` and
 * `onItemSelectionChanged`.
 */
package bb.centralclass.edu.core.presentation.components.input.dropdown

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import bb.centralclass.edu.core.presentation.components.input.dropdown.selection.base.DropdownButton
import kotlinx.collections.immutable.toImmutableList

@Composable
fun SingleSelectionDropdown(
    modifier: Modifier = Modifier,
    items: List<DropdownItem>,
    item: DropdownItem?,
    label: String,
    placeholder: String = "Select",
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    onItemSelectionChanged: (DropdownItem) -> Unit
) {
    // Survives recomposition but not leaving the composition, so the sheet always starts closed.
    var expanded by remember { mutableStateOf(false) }

    // Back press closes the open selection sheet
    BackHandler(expanded) {
        if (expanded) {
            expanded = false
        }
    }

    val focusManager = LocalFocusManager.current
    DropdownButton(
        label = label,
        modifier = modifier,
        value = item?.label,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        onClick = {
            focusManager.clearFocus()
            expanded = true
        }
    )

    // `onVisibleChange` writes back into `expanded`, so when the sheet closes itself the button
    // and back handler stay in step.
    DropdownSelectionListSheet(
        visible = expanded,
        onVisibleChange = { expanded = it },
        label = label,
        items = items.toImmutableList()
    ) { _, dropdownItem ->

        val selected = item == dropdownItem

        // `selected` compares with `==`, so which row is marked depends on `DropdownItem`
        // equality; a null `item` marks no row. Choosing a row reports it and then closes the
        // sheet.
        DropdownSelectionListItem(
            label = dropdownItem.label,
            subtitle = dropdownItem.secondaryLabel,
            selected = selected,
            onSelect = {
                onItemSelectionChanged(dropdownItem)
                expanded = false
            }
        )
    }
}
