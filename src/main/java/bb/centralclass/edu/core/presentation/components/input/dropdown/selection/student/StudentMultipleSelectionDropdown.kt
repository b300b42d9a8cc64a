package bb.centralclass.edu.core.presentation.components.input.dropdown.selection.student

import androidx.compose.runtime.Composable
import bb.centralclass.edu.core.domain.model.Student
import bb.centralclass.edu.core.presentation.components.input.dropdown.selection.base.BaseMultipleSelectionDropdown
import bb.centralclass.edu.core.presentation.components.listitem.StudentSelectionListItem
import unnamed.showStudentDetailSheet

/**
 * Holds no selection state itself: every toggle reports one Student, and the caller owns
 * selectedItems.
 */
@Composable
fun StudentMultipleSelectionDropdown(
    items: List<Student>,
    selectedItems: List<Student>,
    title: String,
    placeholder: String,
    onItemSelectionChanged: (Student) -> Unit
) {

    // Check marks come from selectedItems.contains, so they depend on Student equality; the base's
    // second lambda argument is ignored.
    BaseMultipleSelectionDropdown(
        items = items,
        selectedItems = selectedItems,
        title = "Students",
        placeholder = "Select",
        onItemSelectionChanged = onItemSelectionChanged,
        showDetailSheet = { student, onClick ->
            showStudentDetailSheet(student, onClick)
        },
        listItemContent = { student, _, onClick ->
            StudentSelectionListItem(
                student = student,
                isChecked = selectedItems.contains(student),
                onClick = onClick
            )
        }
    )
}
