/*
 * Renders the timeline screen. TimelineScreen collects the view model's UI state and hands it,
 * with the view model's onEvent, to TimelineScreenContent, which holds no state of its own apart
 * from a remembered date. The content draws three sheets whose visibility comes from flags in
 * TimelineState: reassignment, cancel confirmation and the action menu. It then draws the list of
 * timeline groups. Every user action is sent back as a TimelineEvent, so opening and closing
 * sheets happens only through the view model updating those flags.
 */
package bb.centralclass.edu.timeline.presentation.timeline

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import bb.centralclass.edu.R
import bb.centralclass.edu.core.presentation.components.atom.HorizontalDatePicker
import bb.centralclass.edu.core.presentation.components.atom.ListView
import bb.centralclass.edu.core.presentation.components.misc.ApiScaffoldResource
import bb.centralclass.edu.core.presentation.components.misc.ButtonTheme
import bb.centralclass.edu.core.presentation.components.sheets.actionSheet.ActionModalSheet
import bb.centralclass.edu.core.presentation.components.sheets.actionSheet.BottomSheetAction
import bb.centralclass.edu.core.presentation.components.sheets.modal.ConfirmationModalSheet
import bb.centralclass.edu.core.presentation.components.sheets.userSelection.StaffStudentSelectionSheet
import bb.centralclass.edu.timeline.presentation.components.TimelineListItemGroupComponent
import bb.centralclass.edu.timeline.domain.model.TimelineListItemGroup
import androidx.compose.foundation.layout.PaddingValues
import java.time.LocalDate

@Composable
fun TimelineScreen(
    timelineViewModel: TimelineViewModel = hiltViewModel()
) {
    // collectAsState makes the content recompose each time uiState emits a new TimelineState.
    val state by timelineViewModel.uiState.collectAsState()

    TimelineScreenContent(
        state= state,
        onTimelineEvent =  timelineViewModel::onEvent,
    )
}

@Composable
fun TimelineScreenContent(
    state: TimelineState,
    onTimelineEvent: (TimelineEvent)-> Unit,
) {
    // The date lives only in this composition and is changed only by the date picker; no event
    // carries it to the view model.
    val today = remember { mutableStateOf(
        LocalDate.now()
    ) }
    // Cancel and submit both just hide the sheet, because the chosen tab and user already reach
    // state through their own events as they change.
    StaffStudentSelectionSheet(
        visible = state.showReAssignSheet,
        teachers = state.teachers,
        students = state.students,
        selectedTab = state.selectedTab,
        selectedUser = state.selectedUser,
        onTabSelected = {
            onTimelineEvent(TimelineEvent.UpdateSelectedTab(it))
        },
        onUserSelected = {
            onTimelineEvent(TimelineEvent.UpdateSelectedUser(it))
        },
        label = "Assign to Activity",
        onCancel = {
            onTimelineEvent(TimelineEvent.UpdateShowReAssignSheet(false))
        },
        onSubmit = {
            onTimelineEvent(TimelineEvent.UpdateShowReAssignSheet(false))
        }
    )

    // The name comes from state.menuItem, which is set by UpdateSelectedItem when a group is
    // tapped.
    val cancelSheetTitle = "Cancel \"${state.menuItem?.name}\" event"
    val cancelSheetDescription = "Are you sure you want to continue"
    // Confirming, dismissing and cancelling all send the same UpdateShowCancelSheet(false) event.
    ConfirmationModalSheet(
        isVisible = state.showCancelSheet,
        title = cancelSheetTitle,
        message = cancelSheetDescription,
        confirmLabel = "Cancel Event",
        cancelLabel = "No, go back",
        confirmButtonTheme = ButtonTheme.Error,
        onConfirm = {
            onTimelineEvent(TimelineEvent.UpdateShowCancelSheet(false))
        },
        onVisibilityChange = {
            onTimelineEvent(TimelineEvent.UpdateShowCancelSheet(false))
        },
        onCancel = {
            onTimelineEvent(TimelineEvent.UpdateShowCancelSheet(false))

        }
    )

    // Each action sends the event that opens its target sheet first and then hides the menu, so
    // the menu does not stay shown under the new sheet.
    val actions = listOf(
        BottomSheetAction("Re-Schedule", R.drawable.re_schedule){
            // UpdateShowReScheduleSheet is sent with its default argument.
            onTimelineEvent(TimelineEvent.UpdateShowReScheduleSheet())
            onTimelineEvent(TimelineEvent.UpdateShowMenu(false))
        },
        BottomSheetAction("Assign", R.drawable.assign_user){
            onTimelineEvent(TimelineEvent.UpdateShowReAssignSheet(true))
            onTimelineEvent(TimelineEvent.UpdateShowMenu(false))

        },
        BottomSheetAction("Cancel", R.drawable.cancel_event){
            onTimelineEvent(TimelineEvent.UpdateShowCancelSheet(true))
            onTimelineEvent(TimelineEvent.UpdateShowMenu(false))

        }
    )
    ActionModalSheet(
        visible = state.showMenuSheet,
        header = null,
        items = actions,
        onVisibleChange = {
            if (!it) {
                onTimelineEvent(TimelineEvent.UpdateShowMenu(false))
            }
        }
    )


    // The trailing lambda gets the resource's data, which is cast unchecked to
    // List<TimelineListItemGroup>; the date picker sits in the list's body slot.
    ApiScaffoldResource(
        resource = state.timelines,
        topBar = ComposableSingletonsTimelineScreen.topBarContent,
        emptyListContent = {
            Text("Fetching Timeline")
        },
    ) { data ->
        ListView(
            items = data as List<TimelineListItemGroup>,
            showDividers = false,
            divider = 16.dp,
            lastDivider = 16.dp,
            body = {
                HorizontalDatePicker(
                    date = today.value,
                    paddingValues = PaddingValues(0.dp),
                    onDateSelected = {
                        today.value = it
                    }
                )
            },

            itemContent = {_, item ->
                TimelineListItemGroupComponent(item) {
                    // The item is selected before the menu opens, so the sheets that follow read
                    // the tapped item from state.
                    onTimelineEvent(TimelineEvent.UpdateSelectedItem(it))
                    onTimelineEvent(TimelineEvent.UpdateShowMenu(true))
                }
            }
        )
    }

}
