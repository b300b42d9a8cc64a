/*
 * Shows a multi-select dropdown: a full-width box holding a selection sheet, plus either an
 * empty-state button or a bordered wrap of the chosen items. Whether the sheet is open is kept in
 * local `expanded` state, which the sheet, the button, each shown item and a back press all
 * change. The selection itself is not held here. Tapping a row in the sheet builds a toggled copy
 * of the list and passes it to onItemSelectionChanged, so the caller must pass the new list back
 * in as `selections` before anything on screen changes.
 */
package bb.centralclass.edu.core.presentation.components.input.dropdown.selection.base

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.presentation.components.input.InputContainer
import bb.centralclass.edu.core.presentation.components.input.dropdown.DropdownSelectionListSheet
import bb.centralclass.edu.core.presentation.components.misc.LightDashedDivider
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

/**
 * Opt-in is needed because FlowRow is marked experimental.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun <T> BaseMultipleSelectionDropdown(
    items: List<T>,
    selections: List<T>,
    label: String,
    supportingText: String?,
    onItemSelectionChanged: (List<T>) -> Unit,
    itemContent: @Composable (T, () -> Unit) -> Unit,
    selectionContent: @Composable (T, isSelected: Boolean, () -> Unit) -> Unit,
) {
    // Kept with remember, so it survives recomposition but is not saved across configuration
    // changes.
    var expanded by remember { mutableStateOf(false) }

    val focusManager = LocalFocusManager.current

    // Back press closes the open sheet
    BackHandler(enabled = expanded) {
        if (expanded) {
            expanded = false
        }
    }

    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        DropdownSelectionListSheet(
            items = items,
            visible = expanded,
            onVisibleChange = { expanded = it },
            label = label,
        ) { _, item ->
            selectionContent(
                item,
                selections.contains(item),
            ) {
                // Membership uses equals. With selections [A, B], tapping B gives [A] and tapping
                // C gives [A, B, C]; minus removes only the first equal element.
                val newSelections = if (selections.contains(item)) { // If item is selected
                    selections - item // Deselect it
                } else { // If item isn't selected
                    selections + item // Select it
                }
                onItemSelectionChanged(newSelections)
            }
        }

        if (selections.isEmpty()) { // If no items are selected
            DropdownButton(
                modifier = Modifier,
                label = label,
                value = null,
                placeholder = supportingText ?: "Select",
            ) {
                // Focus is cleared before opening the sheet, so any focused field elsewhere loses
                // focus first.
                focusManager.clearFocus()
                expanded = true
            }
        } else { // If at least one item is selected
            InputContainer(
                label = label,
            ) {
                FlowRow(
                    modifier = Modifier.border(
                        width = 1.dp,
                        color = CustomTheme.customColors.borderColor,
                        shape = MaterialTheme.shapes.small,
                    ),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    // Items show in list order, and tapping one reopens the sheet rather than
                    // deselecting it.
                    selections.forEachIndexed { index, tag ->
                        itemContent(
                            tag,
                        ) {
                            expanded = true
                        }

                        // Dividers go only between items, so three selections get two dividers.
                        if (index < selections.lastIndex) {
                            LightDashedDivider()
                        }
                    }
                }
            }
        }
    }
}
