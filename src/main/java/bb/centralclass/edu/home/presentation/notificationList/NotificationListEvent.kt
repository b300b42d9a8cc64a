/*
 * Events for the notification list. Its only event asks for the data to load.
 */
package bb.centralclass.edu.home.presentation.notificationList

sealed class NotificationListEvent{
    object LoadData: NotificationListEvent()
}
