/*
 * Shows a dropdown for choosing one student by wrapping BaseSingleSelectionDropdown. The caller
 * holds the current student and receives each new pick through onItemSelectionChanged. The label
 * and supporting text come from title and placeholder, so the label reads "Student" unless a title
 * is given.
 */
package bb.centralclass.edu.core.presentation.components.input.dropdown.selection.student

import androidx.compose.runtime.Composable
import bb.centralclass.edu.core.domain.model.Student
import bb.centralclass.edu.core.presentation.components.input.dropdown.selection.base.BaseSingleSelectionDropdown
import bb.centralclass.edu.core.presentation.components.listitem.StudentListItem
import bb.centralclass.edu.core.presentation.components.listitem.StudentSingleSelectionListItem

@Composable
fun StudentSingleSelectionDropdown(
    items: List<Student>,
    student: Student?,
    title: String = "Student",
    placeholder: String,
    onItemSelectionChanged: (Student) -> Unit
) {
    BaseSingleSelectionDropdown(
        items = items,
        selectedItem = student,
        label = title,
        supportingText = placeholder,
        onItemSelected = { onItemSelectionChanged(it) },
        itemContent = { student, onClick ->
            StudentListItem(student = student, onClickStudent = onClick)
        },
        selectionContent = { item, isChecked, onClick ->
            StudentSingleSelectionListItem(
                student = item,
                selected = isChecked,
                onClick = onClick
            )
        }
    )
}
