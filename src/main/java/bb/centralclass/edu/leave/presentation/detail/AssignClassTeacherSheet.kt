/*
 * Shows a sheet, while a teacher being granted leave is a class teacher, that asks the approver to
 * pick a substitute before approving. The composable keeps no state of its own. Visibility, the
 * switch position and the chosen teacher id all arrive as parameters, and every interaction goes
 * back through callbacks, so the caller must update those values for the screen to change.
 */
package bb.centralclass.edu.leave.presentation.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.domain.model.Teacher
import bb.centralclass.edu.core.presentation.components.atom.CustomListItem
import bb.centralclass.edu.core.presentation.components.atom.FlowListView
import bb.centralclass.edu.core.presentation.components.input.CustomSwitch
import bb.centralclass.edu.core.presentation.components.listitem.TeacherSingleSelectionListitem
import bb.centralclass.edu.core.presentation.components.misc.ButtonTheme
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.core.presentation.components.sheets.layout.BaseSheet
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AssignClassTeacherSheet(
    isClassTeacher: Boolean,
    className: String,
    teacherName: String,
    showTeacherList: Boolean,
    onSwitchChange: (Boolean) -> Unit,
    onTeacherSelect: (String) -> Unit,
    teachers: List<Teacher>,
    selectedTeacherId: String,
    onApprove: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Visibility follows isClassTeacher directly, so passing false hides the whole sheet; a
    // dismiss request only calls onDismiss.
    BaseSheet(onDismissRequest = onDismiss, isVisible = isClassTeacher) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "$teacherName is a class teacher for $className",
                style = MaterialTheme.typography.titleLarge,
            )
            Text(
                text = "Before approving the leave please select a temp class teacher " +
                        "for class $className who can take the attendance for $className " +
                        "in the absence of the class teacher.",
                style = MaterialTheme.typography.bodySmall.copy(
                    color = CustomTheme.customColors.textColor.value
                ),
            )
            // The switch and a tap anywhere on the row both go through onSwitchChange. The row
            // sends the negated current value, so a tap with showTeacherList false requests true.
            CustomListItem(
                leadingComposable = { Text("Select Substitute Class Teacher") },
                trailingComposable = {
                    CustomSwitch(
                        checked = showTeacherList,
                        onCheckedChange = { onSwitchChange(it) }
                    )
                },
                padding = PaddingValues(0.dp),
                onClick = { onSwitchChange(!showTeacherList) }
            )
            // The teacher list is composed only while the switch is on. Turning it off leaves
            // selectedTeacherId as the caller holds it.
            if (showTeacherList) {
                // A row shows as selected when its id equals selectedTeacherId. Tapping reports
                // that id, and the highlight moves only after the caller passes it back.
                FlowListView(
                    items = teachers,
                    isScrollable = false,
                    spacing = 8.dp,
                ) { teacher ->
                    TeacherSingleSelectionListitem(
                        teacher = teacher,
                        isSelected = teacher.id == selectedTeacherId,
                        onClick = { onTeacherSelect(teacher.id) }
                    )
                }
            }
            // Approval goes straight to onApprove, which receives no information about the switch
            // or the selected teacher.
            ContainedButton(
                modifier = Modifier.fillMaxWidth(),
                theme = ButtonTheme.Success,
                onClick = { onApprove() },
                text = "Approve Leave Application"
            )
        }
    }
}

/**
 * Renders only a fixed title and shares no state with the sheet above.
 */
val assignClassTeacherSheetLambda : @Composable () -> Unit = {
    Text("Find Temporary Class Teacher")
}
