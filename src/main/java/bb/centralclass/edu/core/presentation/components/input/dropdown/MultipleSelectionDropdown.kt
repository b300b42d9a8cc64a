/*
 * Renders a multi-select field: the chosen items appear as removable chips inside an
 * InputContainer, and tapping the text field opens a sheet that lists every item with its selected
 * state. Selection is not stored here. Each toggle in the sheet and each chip click hands a new
 * list to onItemSelectionChanged, and the caller must pass that list back as selectedItems for the
 * UI to change. The only local state is whether the sheet is open, which the field click, the
 * sheet's visibility callback and the back handler all write.
 */
package bb.centralclass.edu.core.presentation.components.input.dropdown

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.input.InputContainer
import bb.centralclass.edu.core.presentation.components.misc.SelectionChip
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

/**
 * Makes a composable for multiple selection.
 * A dropdown list sheet is shown.
 * Each list item is a DropdownItem object.
 * Suffix added by the list sheet item will be the tick.
 * Selected items are shown as chips that remove the item when clicked.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MultipleSelectionDropdown(
    list: ArrayList<DropdownItem>,
    selectedItems: List<DropdownItem>,
    label: String,
    onItemSelectionChanged: (List<DropdownItem>) -> Unit
) {
    // States
    var expandedState by remember { mutableStateOf(false) }
    // Read here so that the field's click handler can drop focus before it opens the sheet.
    val focusManager = LocalFocusManager.current

    // Handling Back button
    BackHandler(enabled = expandedState) {
        // The handler is enabled only while the sheet is open, so a back press closes the sheet;
        // when the sheet is closed, back presses go to other handlers.
        if (expandedState) expandedState = false
    }

    // The sheet and the input column are siblings in one full-size box, and the sheet is declared
    // first.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The list
        DropdownSelectionListSheet(
            visible = expandedState,
            onVisibleChange = { expandedState = it },
            label = label,
            items = list,
        ) { _, item ->
            val isSelected = selectedItems.contains(item)

            // The selected flag uses the equality of DropdownItem, so two entries in list that are
            // equal are both shown as selected.
            DropdownSelectionListItem(
                label = item.label,
                subtitle = item.secondaryLabel,
                selected = isSelected,
                showIcon = true
            ) {
                // Toggling builds a new list: minus drops the first equal element and plus appends
                // to the end. With [A] selected, tapping B sends [A, B] and tapping A sends [].
                if (selectedItems.contains(item)) onItemSelectionChanged(selectedItems - item)
                else onItemSelectionChanged(selectedItems + item)
            }
        }

        Column(modifier = Modifier) {
            // The dropdown box
            InputContainer(
                label = label,
                content = {
                    // flow row
                    FlowRow(modifier = Modifier, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        // Chips follow the order of selectedItems, and items picked from the sheet
                        // are added at its end.
                        selectedItems.forEach {
                            // Each chip removes only its own item, so with [A, B] selected,
                            // clicking the B chip sends [A].
                            SelectionChip(it.label, null) { onItemSelectionChanged(selectedItems - it) }
                        }
                    }
                },
                trailingContent = {
                    // The text field
                    OutlinedTextField(
                        value = label,
                        onValueChange = { },
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Focus is cleared first so that any field that had focus gives it
                                // up while the sheet is shown.
                                focusManager.clearFocus()
                                // Opening only sets the flag; the sheet reads it through visible
                                // and reports closing through onVisibleChange.
                                expandedState = true
                            },
                        enabled = false,
                        readOnly = false,
                        trailingIcon = {
                            Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
                        },
                        colors = OutlinedTextFieldDefaults.colors(
                            unfocusedTextColor = CustomTheme.customColors.textColor.value,
                            focusedTextColor = CustomTheme.customColors.textColor.value,
                            cursorColor = Color.Transparent
                        )
                    )
                }
            )
        }
    }
}
