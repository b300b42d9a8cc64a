/*
 * Shows a bottom sheet for picking the teacher of one subject in one class period, with an option
 * to also make that teacher the class teacher. It keeps no state of its own. The caller passes in
 * the switch value and the selected teacher id, and gets every change back through callbacks, so
 * the sheet only updates after the caller feeds the new values back in. Confirming with the button
 * does not pass the selected id along, so the caller must already hold it from onTeacherSelect.
 */
package bb.centralclass.edu.timetable.presentation.addClassPeriod

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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

/**
 * Visibility is driven entirely by isVisible. onDismissRequest only reports the dismiss, and the
 * caller must set isVisible to false for the sheet to go away.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AssignSubjectTeacherSheet(
    isVisible: Boolean,
    className: String,
    periodName: String,
    subjectName: String,
    isClassTeacher: Boolean,
    onClassTeacherChange: (Boolean) -> Unit,
    onTeacherSelect: (String) -> Unit,
    teachers: List<Teacher>,
    selectedTeacherId: String,
    onSelectClick: () -> Unit,
    onDismissRequest: () -> Unit
) {
    BaseSheet(
        isVisible = isVisible,
        onDismissRequest = onDismissRequest
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The title is built from the three name arguments; subjectName "Math", className "5"
            // and periodName "P1" give "Assign Math Teacher for Class 5 - P1".
            Text(
                text = "Assign $subjectName Teacher for Class $className - $periodName",
                style = MaterialTheme.typography.titleLarge
            )
            Text(
                text = "Selecting the right educator for this time slot ensures that students start their day with clear, focused instruction.",
                style = MaterialTheme.typography.bodySmall.copy(color = CustomTheme.customColors.placeholderColor.value)
            )

            // Both the switch and a tap on the whole row report through onClassTeacherChange. The
            // row passes the negation of the current value, so tapping it while isClassTeacher is
            // false sends true.
            CustomListItem(
                leadingComposable = { Text(text = "Assign as Class Teacher Too") },
                trailingComposable = {
                    CustomSwitch(
                        checked = isClassTeacher,
                        onCheckedChange = {
                            onClassTeacherChange(it)
                        }
                    )
                },
                padding = PaddingValues(0.dp),
                onClick = {
                    onClassTeacherChange(isClassTeacher.not())
                }
            )

            FlowListView(
                items = teachers,
                isScrollable = false,
                spacing = 8.dp
            ) {
                // A teacher is highlighted only when its id equals selectedTeacherId. If no id
                // matches, for example when nothing is chosen yet, no row is highlighted.
                TeacherSingleSelectionListitem(
                    teacher = it,
                    isSelected = it.id == selectedTeacherId,
                    onClick = {
                        onTeacherSelect(it.id)
                    }
                )
            }

            ContainedButton(
                modifier = Modifier.fillMaxWidth(),
                onClick = { onSelectClick() },
                text = "Select Teacher",
                theme = ButtonTheme.Primary
            )
        }
    }
}
