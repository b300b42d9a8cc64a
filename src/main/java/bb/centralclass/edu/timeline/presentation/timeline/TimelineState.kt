/*
 * Holds everything the timeline screen renders as one immutable snapshot: loading status, the
 * timeline resource, student and teacher lists, the current selection and which sheets are open.
 */
package bb.centralclass.edu.timeline.presentation.timeline

import bb.centralclass.edu.core.data.api.Resource
import bb.centralclass.edu.core.domain.model.User
import bb.centralclass.edu.core.presentation.components.sheets.userSelection.UserSelectionType
import bb.centralclass.edu.timeline.domain.model.TimelineListItem

/**
 * Defaults describe the first frame before any data arrives: loading, empty user lists, Staff tab,
 * no selection and every sheet closed.
 */
data class TimelineState(
    val isLoading: Boolean = true,
    val timelines: Resource<Any?> = Resource.loading(),
    val students: List<User> = emptyList(),
    val teachers: List<User> = emptyList(),
    val selectedUser: User? = null,
    val selectedTab: UserSelectionType = UserSelectionType.Staff,
    val showReAssignSheet: Boolean = false,
    val showReScheduleSheet: Boolean = false,
    val showCancelSheet: Boolean = false,
    val showMenuSheet: Boolean = false,
    val menuItem: TimelineListItem? = null,
)
