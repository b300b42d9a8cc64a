/*
 * Shows a sheet for picking one teacher or student, with a tab group that switches which list is
 * shown and a submit button pinned at the bottom. The caller owns all state: visibility, the
 * current tab and the selected user come in as parameters, and every change goes back out through
 * callbacks. The lazy list's scroll state is shared with calculateFadeAlpha, which reads its
 * layout to fade the final row as it scrolls into view.
 */
package bb.centralclass.edu.core.presentation.components.sheets.userSelection

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import bb.centralclass.edu.core.domain.model.User
import bb.centralclass.edu.core.presentation.buttons.SingleSelectionButtonGroup
import bb.centralclass.edu.core.presentation.components.listitem.UserSingleSelectionListItem
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.core.presentation.components.sheets.layout.BaseSheet
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import timber.log.Timber

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun StaffStudentSelectionSheet(
    visible: Boolean,
    teachers: List<User>,
    students: List<User>,
    selectedTab: UserSelectionType,
    selectedUser: User?,
    onTabSelected: (UserSelectionType) -> Unit,
    onUserSelected: (User) -> Unit,
    label: String?,
    onSubmit: () -> Unit,
    onCancel: () -> Unit
) {
    // Any tab other than Student falls back to the teacher list, so a new UserSelectionType entry
    // would also show teachers.
    val list = if (selectedTab == UserSelectionType.Student) {
        students
    } else {
        teachers
    }

    // Held across recompositions, so switching tabs keeps the same scroll position, and
    // calculateFadeAlpha observes this same state.
    val lazyListState = rememberLazyListState()

    BaseSheet(
        isVisible = visible,
        onDismissRequest = onCancel,
        false
    ) {
        // The submit button sits in the bottom bar so it stays visible, and innerPadding is
        // applied to the list so the last rows are not hidden behind it.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            bottomBar = {
                ContainedButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = label.orEmpty(),
                    onClick = onSubmit
                )
            }
        ) { innerPadding ->
            LazyColumn(
                modifier = Modifier.padding(innerPadding),
                state = lazyListState
            ) {
                // The intro text is a plain list item, so it scrolls away while the tab group
                // below it stays pinned.
                item {
                    Column {
                        Text(
                            text = "Assign activity to another teacher/student.",
                            style = MaterialTheme.typography.titleLarge
                        )
                        Text(
                            text = "You are having multiple events at the same time, if you feel like you can’t attend all assign another user to this activity. ",
                            style = MaterialTheme.typography.bodySmall.copy(color = CustomTheme.customColors.placeholderColor.value)
                        )
                        Spacer(Modifier.height(8.dp))
                    }
                }

                // The sticky header keeps the tab group at the top once the intro has scrolled
                // off.
                stickyHeader {
                    SingleSelectionButtonGroup(
                        modifier = Modifier.padding(bottom = 8.dp),
                        options = UserSelectionType.entries,
                        selected = selectedTab,
                        mapLabel = { it.name }
                    ) { type ->
                        onTabSelected(type)
                    }
                }

                // Only the last user row gets a computed alpha, and every other row stays opaque.
                // With 3 users the list holds 5 items (intro, header, 3 rows), so row index 2 maps
                // to list item 4, which is the item calculateFadeAlpha checks against.
                items(list.size) { index ->
                    val alpha = if (index == list.size - 1) {
                        calculateFadeAlpha(lazyListState)
                    } else {
                        1f
                    }

                    // A row counts as selected when its title matches the selected user's title,
                    // so users with equal titles show as selected together.
                    UserSingleSelectionListItem(
                        modifier = Modifier.graphicsLayer(alpha = alpha),
                        item = list[index],
                        selected = list[index].title == selectedUser?.title
                    ) {
                        onUserSelected(list[index])
                    }
                    Spacer(Modifier.height(8.dp))
                }
            }
        }
    }
}

/**
 * Derives the opacity from how much of the list's last item lies inside the viewport. It returns 1
 * whenever that item is not the last one visible. The value is wrapped in derivedStateOf, so
 * readers are notified only when the result changes. The remember call has no key, so it keeps
 * observing the first state it was given.
 */
@Composable
fun calculateFadeAlpha(lazyListState: LazyListState): Float {
    val alpha by remember {
        derivedStateOf {
            val layoutInfo = lazyListState.layoutInfo

            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
            // Fade only while the last visible item is the list's last item
            if (lastVisibleItem != null && lastVisibleItem.index == layoutInfo.totalItemsCount - 1) {
                // For example, with viewport end 1000, offset 940 and size 120, the visible height
                // is 60 and the fraction is 0.5. A fully shown item clamps to 1, and an item below
                // the edge clamps to 0.
                val visibleHeight = layoutInfo.viewportEndOffset - lastVisibleItem.offset
                val fraction = (visibleHeight.coerceIn(0, lastVisibleItem.size)).toFloat() /
                        lastVisibleItem.size
                Timber.d("Fade alpha: $fraction")
                return@derivedStateOf fraction
            }

            Timber.d("Fade alpha: 1")
            1f
        }
    }
    // Logged on every recomposition that reads the value.
    Timber.d("Alpha: $alpha")
    return alpha
}
