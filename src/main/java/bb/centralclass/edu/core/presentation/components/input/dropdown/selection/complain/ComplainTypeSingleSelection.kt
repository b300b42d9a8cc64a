/*
 * Builds a single-choice picker for complaint types by filling BaseSingleSelectionDropdown with
 * two renderers. itemContent draws a type in the collapsed field through DefaultDropdownPreview,
 * and selectionContent draws each option as a ListItem. Taps go through the onClick lambdas the
 * base supplies, and a chosen type is passed on to onItemSelectionChanged.
 */
package bb.centralclass.edu.core.presentation.components.input.dropdown.selection.complain

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import bb.centralclass.edu.complain.domain.model.ComplainType
import bb.centralclass.edu.core.presentation.components.input.dropdown.selection.base.BaseSingleSelectionDropdown
import bb.centralclass.edu.core.presentation.components.input.dropdown.selection.common.DefaultDropdownPreview
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.core.presentation.styles.AppStyles

/**
 * A null items list is treated as empty, and title and placeholder become the base's label and
 * supporting text.
 */
@Composable
fun ComplainTypeSingleSelection(
    items: List<ComplainType>?,
    selectedType: ComplainType?,
    title: String = "Request Type",
    placeholder: String = "Select",
    onItemSelectionChanged: (ComplainType) -> Unit
) {
    BaseSingleSelectionDropdown(
        items = items.orEmpty(),
        selectedItem = selectedType,
        label = title,
        supportingText = placeholder,
        onItemSelected = { onItemSelectionChanged(it) },
        itemContent = @Composable { complain: ComplainType, onCLick: () -> Unit ->
            DefaultDropdownPreview(
                text = complain.label,
                onClick = { onCLick() }
            )
        },
        selectionContent = @Composable { complain: ComplainType, selected: Boolean, onClick: () -> Unit ->
            ListItem(
                headlineContent = {
                    Text(
                        text = complain.label,
                        color = if (selected) {
                            // The colour checks run in order, so a selected urgent type shows
                            // primary rather than error; for example, selected=true and
                            // isUrgent=true gives primary.
                            MaterialTheme.colorScheme.primary
                        } else if (complain.isUrgent) {
                            // Unselected urgent types stand out in the error colour.
                            MaterialTheme.colorScheme.error
                        } else {
                            // All other options use the normal surface text colour.
                            MaterialTheme.colorScheme.onSurface
                        },
                        style = MaterialTheme.typography.titleSmall
                    )
                },
                modifier = Modifier
                    .clickable { onClick() }
                    .padding(horizontal = 16.dp),
                supportingContent = {
                    complain.description?.let {
                        // The supporting line appears only when the type has a description, so a
                        // null description leaves the item with its headline alone.
                        Text(
                            text = it,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                },
                colors = AppStyles.getAppStyle()
            )
        }
    )
}
