/*
 * Tests the Select Weekend screen against the backend, logged in as the user with mobile
 * 9876543210. The test opens the screen through the app navigator and taps Saturday, then saves.
 * It then reads the stored weekend record straight from the backend's weekends table.
 */
package bb.centralclass.edu.weekend

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import bb.centralclass.edu.AppTest
import bb.centralclass.edu.destinations.SelectWeekendScreenDestination
import bb.centralclass.edu.navigation.AppNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import stub.backend.str

/**
 * The owner picks the institute's weekend days: the screen is opened as the app's navigator opens screens.
 */
class SelectWeekendTest : AppTest(mobile = "9876543210") {
    private fun showDay(day: String) {
        // Scrolls the first scrollable node until a node with the day's text is reached, so that
        // the following tap can find that day.
        compose.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText(day))
        settle()
    }

    @Test fun loadsTheWeekendTogglesADayAndSavesIt() {
        settle()
        AppNavigator.navigateTo(SelectWeekendScreenDestination)
        see("Select Weekend")
        settle()
        showDay("Saturday")
        tap("Saturday")
        tap("Save")
        gone("Select Weekend")
        // single() fails if there is no row or more than one, so the save must leave exactly one
        // weekends record.
        val weekend = backend.table("weekends").single()
        assertEquals("true", weekend.str("saturday"))
        // Only Saturday is tapped, so Sunday being true and Monday being false must come from the
        // weekend the screen loaded.
        assertEquals("true", weekend.str("sunday"))
        assertEquals("false", weekend.str("monday"))
    }
}
