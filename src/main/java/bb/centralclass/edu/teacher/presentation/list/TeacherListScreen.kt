/*
 * Shows the institution's teacher and staff list with search, CSV import, add, edit, delete and
 * detail navigation. TeacherListScreen collects state from the Hilt-provided TeacherListViewModel
 * and shows an import progress sheet. It then hands navigation lambdas and the view model's
 * onEvent to TeacherListScreenContent. That content composable keeps no state of its own: each
 * action meant for the view model goes out as a TeacherListEvent through its onDelete parameter,
 * which carries every event kind, not only deletes. Write permission gates the import and add
 * controls, and detail permission gates item clicks.
 */
package bb.centralclass.edu.teacher.presentation.list

import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.atom.ListViewWithOption
import bb.centralclass.edu.core.presentation.components.input.search.OutlinedSearchView
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.ShowEmpty
import bb.centralclass.edu.core.presentation.components.misc.ShowSearchNoResult
import bb.centralclass.edu.core.presentation.components.misc.FilledButton
import bb.centralclass.edu.core.presentation.components.misc.OutlinedButton
import bb.centralclass.edu.core.presentation.components.sheets.ProgressBottomSheet
import bb.centralclass.edu.core.utils.copyToTempFile
import bb.centralclass.edu.destinations.AddTeacherScreenDestination
import bb.centralclass.edu.destinations.TeacherDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import bb.centralclass.edu.core.domain.model.Teacher
import bb.centralclass.edu.core.presentation.components.listitem.TeacherListItem

@Composable
fun TeacherListScreen(
    viewModel: TeacherListViewModel = hiltViewModel(),
    navigator: DestinationsNavigator
) {
    // Each new uiState emission recomposes both the sheet and the content below.
    val uiState by viewModel.uiState.collectAsState()

    // Dismissing the sheet sends ShowImportProgress(false), so visibility stays owned by view
    // model state and reopens whenever that flag becomes true again.
    ProgressBottomSheet(
        modifier = Modifier.fillMaxWidth(),
        visible = uiState.showImportingProgress,
        title = "Importing Teachers",
        subtitle = "Hold on while we import your teachers, this may take a while",
        onDismissed = { viewModel.onEvent(TeacherListEvent.ShowImportProgress(false)) }
    )

    // Adding and editing share AddTeacherScreenDestination: a null argument opens it for a new
    // teacher, and an id opens it for that teacher.
    TeacherListScreenContent(
        state = uiState,
        navigateUp = { navigator.navigateUp() },
        addTeacher = { navigator.navigate(AddTeacherScreenDestination(null)) },
        onClickTeacher = { navigator.navigate(TeacherDetailScreenDestination(it)) },
        editTeacher = { navigator.navigate(AddTeacherScreenDestination(it)) },
        onDelete = { viewModel.onEvent(it) },
    )
}


@Composable
fun TeacherListScreenContent(
    state: TeacherListState,
    navigateUp: () -> Unit,
    addTeacher: () -> Unit,
    onClickTeacher: (String) -> Unit,
    editTeacher: (String) -> Unit,
    onDelete: (TeacherListEvent) -> Unit
) {
    val context = LocalContext.current

    // GetContent gives a null uri when the picker is cancelled, which only shows a toast.
    val documentLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri == null) {
                Toast.makeText(context, "No file selected", Toast.LENGTH_SHORT).show()
            } else {
                // The picked content is copied to a temporary file and its Uri is sent with
                // Import; if copyToTempFile returns null, the early return leaves the lambda and
                // no event or message follows.
                onDelete(TeacherListEvent.Import(file = copyToTempFile(context, uri)?.toUri() ?: return@rememberLauncherForActivityResult))
            }
        }

    // showEmpty checks the unfiltered list. A search with no matches therefore keeps the list view
    // and its ShowSearchNoResult, while the empty state only appears when there are no teachers at
    // all.
    ApiScaffold(
        isLoading = state.isLoading,
        showEmpty = state.teachers.isEmpty(),
        message = state.error,
        onRetry = { onDelete(TeacherListEvent.LoadData) },
        topBar = {
            NavTopBar(
                title = "Teachers & Staffs",
                subtitle = "You are viewing all Teachers and Staffs for your institution",
                onNavigate = navigateUp,
                actions = {
                    if (state.hasWritePermission)
                        IconButton(
                            onClick = {
                                Toast.makeText(context, "Select CSV File", Toast.LENGTH_SHORT)
                                    .show()
                                documentLauncher.launch("text/*")
                            }
                        ) {
                            // The import icon only appears with write permission and opens the
                            // same picker as the empty-state button.
                            Icon(
                                painter = painterResource(R.drawable.round_import_contacts_24),
                                contentDescription = null
                            )
                        }
                }
            )

        },
        bottom = {
            if (state.hasWritePermission) {
                // The bottom Add Teacher button is only composed when write permission is granted.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    contentAlignment = Alignment.Center
                ) {
                    FilledButton(Modifier, text = "Add Teacher", onClick = addTeacher)
                }
            }
        },
        emptyContent = {
            ShowEmpty(
                title = stringResource(R.string.no_teachers_found),
                description = stringResource(R.string.no_teachers_found_description),
                content = {
                    if (state.hasWritePermission) {
                        FilledButton(Modifier, text = "Import Teacher", onClick = {
                            Toast.makeText(context, "Select CSV File", Toast.LENGTH_SHORT)
                                .show()
                            documentLauncher.launch("text/*")
                        })
                        Spacer(Modifier.height(8.dp))
                        // Both buttons sit inside the permission check, so users without write
                        // permission see only the empty message.
                        OutlinedButton(text = "Add Single Teacher", onClick = addTeacher)
                    }
                }
            )
        }
    ) {
        //Filter teachers based on search query
        val displayedTeachers =
            if (state.searchQuery.isEmpty()) {
                // An empty query shows every teacher unchanged.
                state.teachers
            } else {
                state.teachers.filter {
                    it.email.contains(state.searchQuery, ignoreCase = true)
                }
            }

        // ListViewWithOption passes items back untyped, so each callback casts them to Teacher.
        // Rows are selectable only while a query is active, and they are enabled when either
        // permission is held.
        ListViewWithOption(
            items = displayedTeachers,
            emptyEditableContent = {
                ShowSearchNoResult {
                    // Clearing the query through UpdateSearchQuery("") brings back the full list.
                    onDelete(TeacherListEvent.UpdateSearchQuery(""))
                }
            },
            isSelectable = state.searchQuery.isNotEmpty(),
            headerContent = {
                OutlinedSearchView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    value = state.searchQuery,
                    onValueChange = { onDelete(TeacherListEvent.UpdateSearchQuery(it)) },
                    placeholder = "Search for Teacher & Staffs..."
                )
            },
            itemLabel = { (it as Teacher?)?.email ?: "" },
            itemName = "Teacher Or Staff",
            onEdit = { editTeacher((it as Teacher).id) },
            onDelete = { onDelete(TeacherListEvent.Delete((it as Teacher).id)) },
            onItemClick = { if (state.hasDetailPermission) onClickTeacher((it as Teacher).id) },
            isEditable = state.hasWritePermission,
            enabled = state.hasDetailPermission || state.hasWritePermission,
            itemContent = {
                TeacherListItem(it as Teacher, null)
            }
        )
    }
}
