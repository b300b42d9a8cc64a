package bb.centralclass.edu.home

import bb.centralclass.edu.AppTest
import bb.centralclass.edu.destinations.NotificationListScreenDestination
import bb.centralclass.edu.navigation.AppNavigator
import org.junit.Test

/** The bell's list: the notifications after their load, under the "Notifications" bar. */
class NotificationListTest : AppTest(mobile = "9876543210") {
    @Test fun theBellOpensTheNotifications() {
        noImages()
        settle()
        // what the home bar's bell calls (Home itself waits for the other areas' list screens)
        compose.runOnIdle { AppNavigator.navigateTo(NotificationListScreenDestination) }
        see("Notifications")
        see("New course added")
        see("3 days ago")
    }
}
