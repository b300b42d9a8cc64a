package bb.centralclass.edu.core.presentation.components.listitem

import androidx.compose.runtime.Composable
import bb.centralclass.edu.core.domain.model.Teacher

/**
 * Row for choosing one teacher, written from its caller (the timetable's AssignSubjectTeacherSheet): the row of
 * StudentSingleSelectionListItem with the teacher's picture, name and roles (phone, subject, class).
 */
@Composable
fun TeacherSingleSelectionListitem(
    teacher: Teacher,
    isSelected: Boolean,
    onClick: () -> Unit,
) = UserSingleSelectionListItem(teacher, isSelected, onClick = onClick)
