/*
 * An immutable UI snapshot that starts loading with no notifications until the first load replaces
 * them.
 */
package bb.centralclass.edu.home.presentation.notificationList

import bb.centralclass.edu.home.domain.NotificationListItem

data class NotificationListState(
    val isLoading: Boolean = true,
    val notifications: List<NotificationListItem> = listOf()
)
