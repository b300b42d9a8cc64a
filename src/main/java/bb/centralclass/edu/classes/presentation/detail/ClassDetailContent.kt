/*
 * Renders a class's sections as a tappable list inside ApiScaffold, which gets its loading flag,
 * error message and empty check from ClassDetailState. Tapping a row passes that section's id to
 * onClickSection, tapping its avatar sends SetSelectedSectionId through onEvent, and retry
 * re-sends LoadClassDetail with the state's id. The composable holds no state of its own, so each
 * change must arrive as a new ClassDetailState from the caller.
 */
package bb.centralclass.edu.classes.presentation.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.font.FontWeight
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.image.Avatar
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.CustomDivider
import bb.centralclass.edu.core.presentation.components.misc.CustomDividerSize
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar

@Composable
fun ClassDetailContent(
    state: ClassDetailState,
    navigateUp: () -> Unit,
    onClickSection: (String) -> Unit,
    onEvent: (ClassDetailEvent) -> Unit,
) {
    // Retry does nothing while state.id is null, because LoadClassDetail needs a non-null id.
    ApiScaffold(
        isLoading = state.isLoading,
        showEmpty = state.sections.isEmpty(),
        message = state.error,
        onRetry = {
            state.id?.let { onEvent(ClassDetailEvent.LoadClassDetail(id = it)) }
        },
        topBar = {
            NavTopBar(
                title = state.name,
                onNavigate = navigateUp,
                showNavIcon = true
            )
        },
        emptyContent = ComposableSingletonsClassDetailContent.noSectionContent,
        bottom = {}
    ) {
        // Each row has two tap targets: the whole ListItem opens the section, while the avatar's
        // own clickable Box only emits SetSelectedSectionId.
        LazyColumn {
            // itemsIndexed supplies each row's position so the divider check below can spot the
            // last row.
            itemsIndexed(state.sections) { index, section ->
                ListItem(
                    modifier = Modifier.clickable { onClickSection(section.id) },
                    headlineContent = {
                        Text(
                            text = section.name,
                            style = MaterialTheme.typography.titleMedium
                        )
                    },
                    supportingContent = {
                        val studentCount = section.studentsCount
                        Text(
                            text = pluralStringResource(
                                R.plurals.num_students,
                                studentCount,
                                studentCount
                            ),
                            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold)
                        )
                    },
                    trailingContent = {
                        Box(Modifier.clickable { onEvent(ClassDetailEvent.SetSelectedSectionId(section.id)) }) { Avatar(url = section.teacherProfilePic) }
                    }
                )

                // Dividers go only between rows: with three sections, indexes 0 and 1 get one,
                // while index 2, the lastIndex, does not.
                if (index < state.sections.lastIndex) {
                    CustomDivider(size = CustomDividerSize.HAIRLINE)
                }
            }
        }
    }
}
