/*
 * Lists the subjects held in SubjectListViewModel's state with a search box, and routes edit and
 * add to AddSubjectScreenDestination. SubjectListScreen collects the state and supplies the
 * navigation lambdas. SubjectListContent filters by the current query and reports searches and
 * deletes as SubjectListEvents, leaving the deletion itself to the view model.
 */
package bb.centralclass.edu.subject.presentation.subjectList

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.core.presentation.components.atom.ListViewWithOption
import bb.centralclass.edu.core.presentation.components.input.search.OutlinedSearchView
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.ShowEmpty
import bb.centralclass.edu.core.presentation.components.misc.ShowSearchNoResult
import bb.centralclass.edu.destinations.AddSubjectScreenDestination
import bb.centralclass.edu.subject.domain.model.Subject
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

/**
 * The subject list, written in Kotlin from the decompiled unnamed/SubjectListKt (subjectListScreen and
 * subjectListContent): the same state, events, widgets, texts and navigation.
 */
@Composable
fun SubjectListScreen(
    viewModel: SubjectListViewModel = hiltViewModel(),
    navigator: DestinationsNavigator,
) {
    val state by viewModel.uiState.collectAsState()
    // Editing passes the subject's id and adding passes null. The add screen loads data only for a
    // non-null id, so null opens a new form.
    SubjectListContent(
        state = state,
        editSubject = { navigator.navigate(AddSubjectScreenDestination(it)) },
        addSubject = { navigator.navigate(AddSubjectScreenDestination(null)) },
        navigateUp = { navigator.navigateUp() },
        onEvent = viewModel::onEvent,
    )
}

@Composable
fun SubjectListContent(
    state: SubjectListState,
    editSubject: (String) -> Unit,
    addSubject: () -> Unit,
    navigateUp: () -> Unit,
    onEvent: (SubjectListEvent) -> Unit,
) {
    // showEmpty uses the unfiltered list, so the empty view appears only when there are no
    // subjects at all, not when a search matches nothing.
    ApiScaffold(
        isLoading = state.isLoading,
        showEmpty = state.subjects.isEmpty(),
        message = state.loadingError,
        topBar = { NavTopBar(title = "Subjects", onNavigate = navigateUp, showNavIcon = true) },
        bottom = {
            ContainedButton(modifier = Modifier.fillMaxWidth().padding(16.dp), onClick = addSubject, text = "Add Subject")
        },
        emptyContent = {
            ShowEmpty(title = "No Subject Found", description = "Add new subject to get started", content = {
                ContainedButton(modifier = Modifier.padding(16.dp), onClick = addSubject, text = "Add Subject")
            })
        },
    ) {
        // A subject matches when its name contains the query, ignoring case.
        val subjects = state.subjects.filter { it.name.contains(state.searchQuery, ignoreCase = true) }
        // With subjects Maths and Physics, an empty query keeps both, since every string contains
        // the empty string, and PHY keeps Physics. A query like chem leaves nothing, and the
        // no-result view offers to clear the query by sending an empty UpdateSearchQuery. Items
        // come back untyped, so each callback casts to Subject; the label cast is nullable and
        // falls back to an empty string.
        ListViewWithOption(
            items = subjects,
            showDividers = false,
            emptyEditableContent = { ShowSearchNoResult { onEvent(SubjectListEvent.UpdateSearchQuery("")) } },
            isSelectable = state.searchQuery.isNotEmpty(),
            headerContent = {
                OutlinedSearchView(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    value = state.searchQuery,
                    onValueChange = { onEvent(SubjectListEvent.UpdateSearchQuery(it)) },
                    placeholder = "Search Subject",
                )
            },
            itemLabel = { (it as Subject?)?.name.orEmpty() },
            itemName = "Subject",
            onEdit = { editSubject((it as Subject).id) },
            onDelete = { onEvent(SubjectListEvent.Delete((it as Subject).id)) },
            onItemClick = { editSubject((it as Subject).id) },
        ) { item ->
            val subject = item as Subject
            // The description line is added only when the description is non-empty. Otherwise
            // supportingContent is null and the item shows just the name.
            ListItem(
                headlineContent = { Text(text = subject.name, style = MaterialTheme.typography.titleMedium) },
                supportingContent = if (subject.description.isNotEmpty()) {
                    { Text(text = subject.description, style = MaterialTheme.typography.bodySmall) }
                } else null,
            )
        }
    }
}
