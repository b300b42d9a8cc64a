/*
 * A generic single-choice dropdown that shows either a placeholder button or the chosen item
 * inline, plus a sheet that lists every item. One local expanded flag is shared by the button, the
 * inline item, the sheet and the back handler, and each of them sets or clears it. A choice is
 * reported upward through onItemSelected. The caller must pass the new value back in as
 * selectedItem, because this composable keeps no selection of its own.
 */
package bb.centralclass.edu.core.presentation.components.input.dropdown.selection.base

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.input.InputContainer
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownSelectionListSheet
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

// Once passed non null item will be shown directly.
// To show placeholder pass [null]
@Composable
fun <T> BaseSingleSelectionDropdown(
    items: List<T>,
    selectedItem: T?,
    label: String,
    supportingText: String?,
    onItemSelected: (T) -> Unit,
    itemContent: @Composable (selectedItem: T, onExpandChange: () -> Unit) -> Unit,
    selectionContent: @Composable (item: T, isSelected: Boolean, onClick: () -> Unit) -> Unit
) {
    // The flag is remembered locally and not hoisted, so the caller cannot open or close the sheet
    // directly.
    var expanded by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current

    // The back handler is enabled only while the sheet is open, so a back press closes it;
    // otherwise back passes to outer handlers.
    BackHandler (enabled =  expanded) { if(expanded) expanded = false }

    // <-- Stage 2: the sheet -->
    // Renders whenever expanded == true
    DropdownSelectionListSheet(
        visible = expanded,
        onVisibleChange = { expanded = it },
        label = label,
        items = items,
        state = { _, item ->
            selectionContent(
                item,
                item == selectedItem
            ) {
                // The choice is reported before the sheet closes, and the displayed item changes
                // only once the caller recomposes with the new value.
                onItemSelected(item)
                expanded = false
            }
        },
    )


    // <-- Stage 1: the inline surface -->
    // button shown only when nothing is selected
    // the selected item takes its place as soon as something is selected
    if (selectedItem != null) {
        InputContainer(label = label) {
            Box(
                modifier = Modifier
                    .border(
                        width = 1.dp,
                        color = CustomTheme.customColors.borderColor,
                        shape = MaterialTheme.shapes.small
                    ),
                contentAlignment = Alignment.CenterStart
            ) {
                // The callback handed to itemContent reopens the sheet, so the selected item
                // itself serves as the trigger.
                itemContent(selectedItem) {
                    expanded = true
                }
            }
        }
    } else {
        // When nothing is selected, the placeholder reads "Select" if supportingText is null.
        // Focus is cleared before the sheet opens, so no other input keeps it.
        DropdownButton(
            modifier = Modifier,
            label = label,
            value = null,
            placeholder = supportingText ?: "Select",
            onClick = {
                focusManager.clearFocus()
                expanded = true
            },
        )
    }
}
