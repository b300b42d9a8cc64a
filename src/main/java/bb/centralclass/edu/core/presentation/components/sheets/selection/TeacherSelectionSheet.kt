/*
 * Shows a sheet listing the given teachers as selectable items and reports a tap through
 * onTeacherSelected. The currently chosen teacher is passed in and highlighted, and visibility and
 * cancelling are both forwarded to BaseSheet.
 */
package bb.centralclass.edu.core.presentation.components.sheets.selection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.domain.model.Teacher
import bb.centralclass.edu.core.presentation.components.atom.FlowListView
import bb.centralclass.edu.core.presentation.components.listitem.TeacherSelectionListItem
import bb.centralclass.edu.core.presentation.components.sheets.layout.BaseSheet

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TeacherSelectionSheet(
    visible: Boolean,
    onTeacherSelected: (Teacher) -> Unit,
    teachers: List<Teacher>,
    teacher: Teacher?,
    onCancel: () -> Unit,
) {
    BaseSheet(
        visible,
        onCancel,
        false,
        { true },
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Each teacher in the list becomes one item, in list order.
            FlowListView(
                items = teachers,
                isScrollable = false,
                spacing = 8.dp,
            ) {
                // Highlighting uses equality with the passed teacher, so a null teacher highlights
                // nothing. Any teacher equal to it is also marked. Selecting only reports the
                // choice; this composable never changes visible itself.
                TeacherSelectionListItem(
                    teacher = it,
                    selected = it == teacher,
                    onClick = { onTeacherSelected(it) },
                )
            }
        }

    }
}
