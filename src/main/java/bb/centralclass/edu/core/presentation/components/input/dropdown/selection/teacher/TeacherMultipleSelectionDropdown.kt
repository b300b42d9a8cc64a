/*
 * Adapts the generic multiple-selection dropdown to Teacher values, supplying TeacherListItem and
 * TeacherSelectionListItem as the row renderers and handing each new selection list straight to
 * the caller's callback.
 */
package bb.centralclass.edu.core.presentation.components.input.dropdown.selection.teacher

import androidx.compose.runtime.Composable
import bb.centralclass.edu.core.domain.model.Teacher
import bb.centralclass.edu.core.presentation.components.input.dropdown.selection.base.BaseMultipleSelectionDropdown
import bb.centralclass.edu.core.presentation.components.listitem.TeacherListItem
import bb.centralclass.edu.core.presentation.components.listitem.TeacherSelectionListItem

@Composable
fun TeacherMultipleSelectionDropdown(
    items: List<Teacher>,
    selectedItems: List<Teacher>?,
    label: String?,
    placeholder: String?,
    onItemSelectionChanged: (List<Teacher>) -> Unit
) {
    BaseMultipleSelectionDropdown(
        items = items,
        selections = items.filter { selectedItems.orEmpty().map { it.id }.contains(it.id) },
        label = "Teachers",
        supportingText = "Select",
        onItemSelectionChanged = onItemSelectionChanged,
        itemContent = { teacher, onClick -> TeacherListItem(teacher, onClick) },
        selectionContent = { teacher, isSelected, onClick ->
            TeacherSelectionListItem(teacher, isSelected, onClick)
        },
    )
}
