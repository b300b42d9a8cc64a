package bb.centralclass.edu.core.presentation.components.input.dropdown

import G0.o0_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import bb.centralclass.edu.core.presentation.components.input.dropdown.selection.base.DropdownButton
import com.bumptech.glide.e_2
import l0.h_2
import w9.o_2

/**
 * The selection is not stored here. Choosing a row reports it through onItemSelectionChanged and
 * closes the sheet, and the button shows it only once the caller passes the new selectedItem.
 */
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
    var showDropdown by remember { mutableStateOf(false) }
    val focusManager: h_2 = o0_2.g.current
    // Back press closes the open selection sheet
    e_2.a(showDropdown) {
        if (showDropdown) showDropdown = false
    }
    DropdownButton(
        modifier,
        label,
        selectedItem?.let { labelMapper(it) },
        placeholder,
        onClick = {
            h_2.a(focusManager)
            showDropdown = true
        }
    )
    // A row is marked selected by ==, so T needs value equality for the mark to hold when item
    // instances are recreated.
    DropdownSelectionListSheet(
        showDropdown,
        { showDropdown = it },
        label,
        null,
        o_2.R(items)
    ) { _, item ->
        DropdownSelectionListItem(
            labelMapper(item),
            secondaryLabelMapper(item),
            selectedItem == item,
            onClick = {
                onItemSelectionChanged(item)
                showDropdown = false
            }
        )
    }
}
