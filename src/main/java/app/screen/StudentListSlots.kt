@file:JvmName("StudentListSlots")

package app.screen

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.R
import bb.centralclass.edu.core.domain.model.Student
import bb.centralclass.edu.core.presentation.components.atom.ListViewWithOption
import bb.centralclass.edu.core.presentation.components.image.Avatar
import bb.centralclass.edu.core.presentation.components.image.placeholderTypeFor
import bb.centralclass.edu.core.presentation.components.input.search.OutlinedSearchView
import bb.centralclass.edu.core.presentation.components.misc.FilledButton
import bb.centralclass.edu.core.presentation.components.misc.HorizontalPoints
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.OutlinedButton
import bb.centralclass.edu.core.presentation.components.misc.ShowSearchNoResult
import bb.centralclass.edu.core.utils.conditional
import bb.centralclass.edu.student.presentation.list.StudentListEvent
import bb.centralclass.edu.student.presentation.list.StudentListState

/*
 * Plain-Kotlin entry points for the student list that unnamed/StudentScreensKt (Java) calls in place of its
 * decompiled slot lambdas: StudentListComposables cases 1 and 2 call composables with explicit composers (not
 * compilable Kotlin), and TopBarContent, TimetableDetailContent, LaunchActionLambda and StyledTextField are
 * missing. Java cannot call library composables whose names are mangled (ListItem, Text with colours), so the
 * student row is drawn here too. Written from those callers and from the teacher list, which has the same shape.
 */

/** The top bar: back, and the CSV import action for users who may manage students. */
@Composable
fun StudentListTopBar(state: StudentListState, navigateUp: () -> Unit, context: Context, launcher: ManagedActivityResultLauncher<String, Uri?>) {
    NavTopBar(
        title = "Students",
        subtitle = "You are viewing all Students for your institution",
        onNavigate = navigateUp,
        actions = {
            if (state.hasWritePermission) {
                IconButton(onClick = { launchCsvPicker(context, launcher) }) {
                    Icon(painter = painterResource(R.drawable.round_import_contacts_24), contentDescription = null)
                }
            }
        },
    )
}

/** The bottom bar: "Add Student" for users who may manage students. */
@Composable
fun StudentListBottomBar(state: StudentListState, addStudent: () -> Unit) {
    if (state.hasWritePermission) {
        Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            FilledButton(Modifier, onClick = addStudent, text = "Add Student")
        }
    }
}

/** The actions under the empty list (StudentListComposables case 1). */
@Composable
fun StudentListEmptyActions(state: StudentListState, addStudent: () -> Unit, context: Context, launcher: ManagedActivityResultLauncher<String, Uri?>) {
    if (state.hasWritePermission) {
        FilledButton(Modifier, onClick = { launchCsvPicker(context, launcher) }, text = "Import Students List")
        Spacer(Modifier.height(8.dp))
        OutlinedButton(onClick = addStudent, text = "Add Single Student")
    }
}

/**
 * The list (StudentListComposables case 2): filtered by the search query on the student's name, edit/delete
 * through the long-press sheet for users who may manage students, a tap opens the detail when allowed.
 */
@Composable
fun StudentListItems(
    state: StudentListState,
    editStudent: (String) -> Unit,
    onEvent: (StudentListEvent) -> Unit,
    onClickStudent: (String) -> Unit,
) {
    val students = state.students.filterIsInstance<Student>()
    val shown = if (state.searchQuery.isEmpty()) students else students.filter { it.email.contains(state.searchQuery, ignoreCase = true) }
    ListViewWithOption(
        items = shown,
        emptyEditableContent = { ShowSearchNoResult(unnamed.ClearStudentSearchAction(onEvent)) },
        isSelectable = state.searchQuery.isNotEmpty(),
        headerContent = {
            OutlinedSearchView(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                value = state.searchQuery,
                onValueChange = unnamed.StudentSearchHandler(onEvent),
                placeholder = "Search for Students...",
            )
        },
        itemLabel = { (it as Student?)?.email ?: "" },
        itemName = "Student",
        onEdit = { editStudent((it as Student).id) },
        onDelete = { onEvent(StudentListEvent.Delete((it as Student).id)) },
        onItemClick = { if (state.hasDetailPermission) onClickStudent((it as Student).id) },
        isEditable = state.hasWritePermission,
        enabled = state.hasDetailPermission || state.hasWritePermission,
        itemContent = { StudentRow(it as Student, null) },
    )
}

/** One student: avatar, name and the roles line; tappable when onClick is given (StyledTextField + StudentContent). */
@Composable
fun StudentRow(student: Student, onClick: (() -> Unit)?) {
    ListItem(
        headlineContent = { Text(text = student.email, style = MaterialTheme.typography.titleMedium) },
        modifier = Modifier.conditional(onClick != null) { clickable { onClick?.invoke() } },
        supportingContent = { HorizontalPoints(descriptions = student.roles) },
        leadingContent = { Avatar(url = student.profilePic, type = placeholderTypeFor(student.gender)) },
    )
}

private fun launchCsvPicker(context: Context, launcher: ManagedActivityResultLauncher<String, Uri?>) {
    Toast.makeText(context, "Select CSV File", Toast.LENGTH_SHORT).show()
    launcher.launch("text/*")
}
