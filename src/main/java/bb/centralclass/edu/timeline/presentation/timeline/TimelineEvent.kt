/*
 * Defines the closed set of actions a timeline screen can send, so a when over TimelineEvent is
 * exhaustive; each event carries only the value to apply, such as a tab, user, item or a sheet
 * flag.
 */
package bb.centralclass.edu.timeline.presentation.timeline

import bb.centralclass.edu.core.domain.model.User
import bb.centralclass.edu.core.presentation.components.sheets.userSelection.UserSelectionType
import bb.centralclass.edu.timeline.domain.model.TimelineListItem

sealed class TimelineEvent {
    data object LoadData : TimelineEvent()
    data class UpdateSelectedTab(val tab: UserSelectionType) : TimelineEvent()
    data class UpdateSelectedUser(val user: User) : TimelineEvent()
    data class UpdateSelectedItem(val item: TimelineListItem?) : TimelineEvent()
    data class UpdateShowMenu(val show: Boolean) : TimelineEvent()
    data class UpdateShowCancelSheet(val show: Boolean) : TimelineEvent()
    data class UpdateShowReAssignSheet(val show: Boolean) : TimelineEvent()
    /**
     * Called with no argument, this event requests the re-schedule sheet be shown, because show
     * defaults to true; every other sheet event needs an explicit flag.
     */
    data class UpdateShowReScheduleSheet(val show: Boolean = true) : TimelineEvent()
}
