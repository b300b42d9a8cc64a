/*
 * Adapts the generic single-selection dropdown to Teacher values, rendering options with the
 * teacher list-item composables and passing the picked teacher to the caller.
 */
package bb.centralclass.edu.core.presentation.components.input.dropdown.selection.teacher

import androidx.compose.runtime.Composable
import bb.centralclass.edu.core.domain.model.Teacher
import bb.centralclass.edu.core.presentation.components.input.dropdown.selection.base.BaseSingleSelectionDropdown
import bb.centralclass.edu.core.presentation.components.listitem.TeacherListItem
import bb.centralclass.edu.core.presentation.components.listitem.TeacherSelectionListItem

@Composable
fun TeacherSingleSelectionDropdown(
    items: List<Teacher>,
    selectedTeacher: Teacher?,
    label: String?,
    placeholder: String? = "Select",
    onItemSelectionChanged: (Teacher) -> Unit
) {
    // The caller's placeholder, which defaults to "Select", becomes the supporting text, while the
    // selected teacher is passed unchanged, without the id matching used in the multiple variant.
    BaseSingleSelectionDropdown(
        items = items,
        selectedItem = selectedTeacher,
        label = "Teacher",
        supportingText = placeholder,
        onItemSelected = { onItemSelectionChanged(it) },
        itemContent = { teacher, onCLick -> TeacherListItem(teacher, onCLick) },
        selectionContent = { teacher, isSelected, onClick ->
            TeacherSelectionListItem(teacher, isSelected, onClick)
        },
    )
}
