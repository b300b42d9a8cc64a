/*
 * Renders a section's students tab as a Material 3 Scaffold whose body is a list of students and
 * whose bottom bar offers editing the list and roll numbers. No clicks are handled here: each is
 * forwarded to the caller's lambdas, and a tapped row passes its Student to onItemClick.
 */
package bb.centralclass.edu.classes.presentation.section

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.domain.model.Student
import bb.centralclass.edu.core.presentation.components.atom.ListView
import bb.centralclass.edu.core.presentation.components.listitem.StudentListItem
import bb.centralclass.edu.core.presentation.components.misc.ShowEmpty
import bb.centralclass.edu.core.presentation.components.misc.FilledButton
import bb.centralclass.edu.core.presentation.components.misc.OutlinedButton
import androidx.compose.ui.Alignment

/**
 * The function has an expression body that returns the Scaffold directly, and className is used
 * only to fill in the empty-state description text.
 */
@Composable
fun SectionStudentsTabContent(
    className: String,
    state: SectionDetailState.StudentsState,
    onItemClick: (Student) -> Unit,
    onClickEditStudentAndRollNumber: () -> Unit,
    onClickAssignStudents: () -> Unit,
) = Scaffold(
    bottomBar = {
        if (state.students.isNotEmpty()) {
            // The edit bar is built only when state.students holds at least one student, so an
            // empty section gets no edit action, while the header with the assign button is passed
            // to ListView in every case.
            Box(
                modifier = Modifier
                    .padding(16.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // Scaffold reports this bar's height through contentPadding, and the list applies
                // that padding so its last rows are not drawn behind the button.
                OutlinedButton(
                    onClick = onClickEditStudentAndRollNumber,
                    text = "Edit Student List & Roll No",
                )
            }
        }
    },
    content = { contentPadding ->
        ListView(
            modifier = Modifier
                .padding(contentPadding),
            items = state.students,
            itemContent = { _, item ->
                StudentListItem(
                    student = item,
                    onClickStudent = { onItemClick.invoke(item) }
                )
            },
            header = {
                ShowEmpty(
                    title = "Not assigned students",
                    description = " It appears that no students have been assigned to this class yet. To kickstart the academic journey for $className",
                    content = {
                        FilledButton(Modifier,
                            onClick = onClickAssignStudents,
                            text = "Assign Students",
                        )
                    }
                )
            }
        )
    }
)
