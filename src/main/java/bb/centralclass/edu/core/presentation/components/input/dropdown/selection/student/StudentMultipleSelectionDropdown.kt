/*
 * Shows a dropdown for picking several students by wrapping BaseMultipleSelectionDropdown with
 * student-specific rows. The caller owns the selection. Each click on a selection row reports that
 * student through onItemSelectionChanged, and the checked state is read back from selectedItems on
 * the next composition.
 */
package bb.centralclass.edu.core.presentation.components.input.dropdown.selection.student

import androidx.compose.runtime.Composable
import bb.centralclass.edu.core.domain.model.Student
import bb.centralclass.edu.core.presentation.components.input.dropdown.selection.base.BaseMultipleSelectionDropdown
import bb.centralclass.edu.core.presentation.components.listitem.StudentSelectionListItem
import androidx.compose.runtime.currentComposer
import unnamed.StudentScreensKt

@Composable
fun StudentMultipleSelectionDropdown(
    items: List<Student>,
    selectedItems: List<Student>,
    title: String,
    placeholder: String,
    onItemSelectionChanged: (Student) -> Unit
) {

    BaseMultipleSelectionDropdown(
        items = items,
        selections = selectedItems,
        label = "Students",
        supportingText = "Select",
        onItemSelectionChanged = {},
        itemContent = { student, onClick ->
            StudentScreensKt.showStudentDetailSheet(student, onClick, currentComposer, 0)
        },
        selectionContent = { student, _, onClick ->
            StudentSelectionListItem(
                student = student,
                selected = selectedItems.contains(student),
                onClickStudent = { onItemSelectionChanged(student) }
            )
        }
    )
}
