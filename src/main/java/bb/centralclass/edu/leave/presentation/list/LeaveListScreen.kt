/*
 * Shows the leave list and chooses its layout from state.leaveVariant. LeaveListScreen collects
 * the view model's state and turns navigation into callbacks, so LeaveListContent and its private
 * helpers only read a LeaveListScreenState and send LeaveListScreenEvent values back. The selected
 * tab is kept in that state, not locally. A tap in the top bar sends a tab event, and the
 * selectedTab that comes back drives three things: the highlighted tab, the AnimatedContent target
 * and whether ApplyLeaveButton shows.
 */
package bb.centralclass.edu.leave.presentation.list

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.atom.ListView
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffold
import bb.centralclass.edu.core.presentation.components.misc.ContainedButton
import bb.centralclass.edu.core.presentation.components.misc.NavTopBar
import bb.centralclass.edu.core.presentation.components.misc.ShowEmpty
import bb.centralclass.edu.core.presentation.components.tab.UnderlineTab
import bb.centralclass.edu.core.presentation.customTheme.CustomTheme
import bb.centralclass.edu.destinations.AddLeaveScreenDestination
import bb.centralclass.edu.destinations.LeaveDetailScreenDestination
import bb.centralclass.edu.destinations.LeaveDetailScreenDestinationNavArgs
import bb.centralclass.edu.leave.presentation.components.LeaveListItem
import bb.centralclass.edu.leave.presentation.model.LeaveUiModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import unnamed.AdminTabsState
import unnamed.ClassTeacherTabsState
import unnamed.LeaveListFilter
import unnamed.LeaveListSection
import unnamed.StaffsDestination

/**
 * The leave list, written from the decompiled unnamed/LeaveListScreen and the lambdas it uses
 * (LeaveListContent, LeaveTabsContent, LeaveListAnimatedContent, ComposeBranchLambda#6,
 * ListScreenContent#2, ListViewItemLambda): the profile's variant decides the layout. Staff see
 * their own leaves; an admin gets the tabs Decisions (leaves to decide) and My Leaves; a class
 * teacher the tabs Students (their students' leaves) and My Leaves. Applying is offered on the own
 * leaves only, and only with APPLY_LEAVE. A row opens the leave's detail.
 */
@Composable
fun LeaveListScreen(
    viewModel: LeaveListScreenViewModel = hiltViewModel(),
    navigator: DestinationsNavigator,
) {
    // collectAsState recomposes the screen each time uiState emits, and the by delegate always
    // reads the latest value.
    val state by viewModel.uiState.collectAsState()
    // The detail destination gets the tapped leave's id; the add destination is opened with id =
    // null.
    LeaveListContent(
        state = state,
        navigateUp = { navigator.navigateUp() },
        onClickLeave = { id -> navigator.navigate(LeaveDetailScreenDestination(LeaveDetailScreenDestinationNavArgs(id = id))) },
        onClickAddNewLeave = { navigator.navigate(AddLeaveScreenDestination(id = null)) },
        onEvent = viewModel::onEvent,
    )
}

/**
 * Holds no state of its own, so any LeaveListScreenState and set of callbacks can drive it.
 */
@Composable
fun LeaveListContent(
    state: LeaveListScreenState,
    navigateUp: () -> Unit,
    onClickLeave: (String) -> Unit,
    onClickAddNewLeave: () -> Unit,
    onEvent: (LeaveListScreenEvent) -> Unit,
) {
    // Only the staff variant has an empty state of its own; the tab variants show it per tab.
    val empty = if (state.leaveVariant == StaffsDestination.INSTANCE) state.leavesEmpty else false
    // The bottom bar reads the selected tab, so the apply button appears or disappears as tabs
    // change; for example, an admin on Decisions sees no button, and switching to My Leaves shows
    // it if the permission is held.
    ApiScaffold(
        isLoading = state.isLoading,
        showEmpty = empty,
        message = state.loadingError,
        topBar = { LeaveListTopBar(state, navigateUp, onEvent) },
        bottom = { ApplyLeaveButton(state, onClickAddNewLeave) },
        emptyContent = { EmptyLeaveList(state, onClickAddNewLeave) },
    ) {
        // Tab states are matched by type and the staff variant by equality with its single
        // instance; any other LeaveVariant subclass draws an empty body.
        when (val variant = state.leaveVariant) {
            is AdminTabsState -> AnimatedContent(targetState = variant.selectedTab, label = "leaveTabs") { tab ->
                when (tab) {
                    // Decisions lists adminLeaves, while My Leaves lists state.leaves, the same
                    // list the staff variant shows.
                    LeaveListFilter.Decisions -> LeaveList(state, state.adminLeaves, onClickLeave, onClickAddNewLeave)
                    LeaveListFilter.MyLeaves -> LeaveList(state, state.leaves, onClickLeave, onClickAddNewLeave)
                }
            }

            is ClassTeacherTabsState -> AnimatedContent(targetState = variant.selectedTab, label = "leaveTabs") { tab ->
                when (tab) {
                    // Students lists teacherLeaves; My Leaves again falls back to state.leaves.
                    LeaveListSection.Students -> LeaveList(state, state.teacherLeaves, onClickLeave, onClickAddNewLeave)
                    LeaveListSection.MyLeaves -> LeaveList(state, state.leaves, onClickLeave, onClickAddNewLeave)
                }
            }

            // This list has no header because an empty staff list is already handled by the
            // scaffold's showEmpty.
            StaffsDestination.INSTANCE -> ListView(items = state.leaves, showDividers = false) { _, leave ->
                LeaveItem(leave, onClickLeave)
            }

            else -> {}
        }
    }
}

/**
 * Staff get a titled bar; both tab variants get a bar with an empty title (back action only) above
 * a tab row; any other variant gets no top bar.
 */
@Composable
private fun LeaveListTopBar(
    state: LeaveListScreenState,
    navigateUp: () -> Unit,
    onEvent: (LeaveListScreenEvent) -> Unit,
) {
    when (val variant = state.leaveVariant) {
        StaffsDestination.INSTANCE -> NavTopBar(
            title = "Leaves",
            subtitle = "All my approved & pending Leaves",
            onNavigate = navigateUp,
        )

        is ClassTeacherTabsState -> Column {
            NavTopBar(title = "", subtitle = "", onNavigate = navigateUp)
            // The highlighted index is the enum ordinal, so it only matches the row if
            // variant.tabs lists the constants in declaration order; for example, MyLeaves
            // declared second gives index 1. The default indicator is replaced with nothing, and
            // selection is passed to each UnderlineTab as a boolean.
            TabRow(
                selectedTabIndex = variant.selectedTab.ordinal,
                containerColor = CustomTheme.customColors.backgroundColor,
                indicator = {},
            ) {
                // The cast is not checked at run time; each element's type is only checked when it
                // is used as a LeaveListSection.
                @Suppress("UNCHECKED_CAST")
                (variant.tabs as List<LeaveListSection>).forEach { tab ->
                    UnderlineTab(tab.title, variant.selectedTab == tab) {
                        // The tap changes nothing locally; the row moves only when the state
                        // returns with a new selectedTab.
                        onEvent(LeaveListScreenEvent.ChangeClassTeacherTab(tab))
                    }
                }
            }
        }

        is AdminTabsState -> Column {
            NavTopBar(title = "", subtitle = "", onNavigate = navigateUp)
            // Same ordinal rule as the class-teacher row, here over LeaveListFilter.
            TabRow(
                selectedTabIndex = variant.selectedTab.ordinal,
                containerColor = CustomTheme.customColors.backgroundColor,
                indicator = {},
            ) {
                // Unchecked the same way; elements are checked only when read as LeaveListFilter.
                @Suppress("UNCHECKED_CAST")
                (variant.tabs as List<LeaveListFilter>).forEach { tab ->
                    UnderlineTab(tab.title, variant.selectedTab == tab) {
                        // Admin tabs send ChangeAdminTab, not the class-teacher event, so each
                        // variant's handler only sees its own enum.
                        onEvent(LeaveListScreenEvent.ChangeAdminTab(tab))
                    }
                }
            }
        }

        else -> {}
    }
}

/** One tab's list; an empty tab shows the empty leave list in its place. */
@Composable
private fun LeaveList(
    state: LeaveListScreenState,
    leaves: List<LeaveUiModel>,
    onClickLeave: (String) -> Unit,
    onClickAddNewLeave: () -> Unit,
) {
    // The header receives the same state, so its apply button follows the same tab and permission
    // rule as the bottom bar.
    ListView(
        items = leaves,
        showDividers = false,
        header = { EmptyLeaveList(state, onClickAddNewLeave) },
    ) { _, leave ->
        LeaveItem(leave, onClickLeave)
    }
}

@Composable
private fun LeaveItem(leave: LeaveUiModel, onClickLeave: (String) -> Unit) {
    // Rows are spaced by padding because the list is drawn without dividers.
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        // Only the leave's id goes up; the screen turns it into detail navigation args.
        LeaveListItem(item = leave, onClick = { onClickLeave(leave.id) })
    }
}

/** "Apply For Leave": only on the own leaves (staff, or a My Leaves tab) and with APPLY_LEAVE. */
@Composable
private fun ApplyLeaveButton(state: LeaveListScreenState, onApply: () -> Unit) {
    val variant = state.leaveVariant
    // Example: a class teacher on Students gives false here, so the button stays hidden even with
    // APPLY_LEAVE.
    val onOwnLeaves = variant == StaffsDestination.INSTANCE ||
        (variant is ClassTeacherTabsState && variant.selectedTab == LeaveListSection.MyLeaves) ||
        (variant is AdminTabsState && variant.selectedTab == LeaveListFilter.MyLeaves)
    // Both conditions must hold; with the permission missing, nothing is drawn, not even a
    // disabled button.
    if (onOwnLeaves && state.hasApplyLeavePermission) {
        ContainedButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(PaddingValues(16.dp)),
            onClick = onApply,
            text = "Apply For Leave",
        )
    }
}

@Composable
private fun EmptyLeaveList(state: LeaveListScreenState, onAddNewLeave: () -> Unit) {
    // Texts come from string resources, and the apply button under them follows the same rule as
    // the bottom bar.
    ShowEmpty(
        title = stringResource(R.string.no_leaves_found),
        description = stringResource(R.string.no_leaves_found_description),
        content = { ApplyLeaveButton(state, onAddNewLeave) },
    )
}
