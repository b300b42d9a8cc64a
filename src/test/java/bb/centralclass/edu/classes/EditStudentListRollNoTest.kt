/*
 * Tests the screen that reorders, sorts and removes a section's students as the owner. Members are
 * seeded in a set order, the screen is opened through AppNavigator, and changes stay on screen
 * until Save writes them. rollCall then checks the stored roll numbers. Save stays disabled and
 * back leaves at once until something changes. After a change, back asks before discarding it.
 */
package bb.centralclass.edu.classes

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.geometry.Offset
import bb.centralclass.edu.AppTest
import bb.centralclass.edu.destinations.EditStudentListRollNoScreenDestination
import bb.centralclass.edu.navigation.AppNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import stub.backend.id

/**
 * A section's students and roll numbers, as the owner, on a phone-sized screen (the section detail that opens
 * this screen waits for the timetable screens: it is opened as the app's navigator opens screens).
 */
@Config(qualifiers = "w360dp-h800dp")
class EditStudentListRollNoTest : AppTest(mobile = "9876543210") {
    /**
     * Lazy, so the class and section are seeded only when a test first reads section, as open()
     * does.
     */
    private val schoolClass by lazy { backend.seedClass("Class 5") }
    private val section by lazy { backend.seedSection(schoolClass, "A") }

    private fun open() {
        settle()
        compose.runOnIdle { AppNavigator.navigateTo(EditStudentListRollNoScreenDestination(section.id)) }
        see("Edit Students & Roll No")
    }

    /**
     * The screen's Save is taken as the last clickable node with that text.
     */
    private fun button(text: String) = compose.onAllNodes(hasText(text) and hasClickAction()).let { it[it.fetchSemanticsNodes().size - 1] }

    /**
     * Uses the top bar's icon described as back, not the system back button, so the screen's own
     * exit handling runs.
     */
    private fun back() {
        compose.onNode(hasContentDescription("back")).performClick()
        settle()
    }

    /**
     * Members are seeded as Rohan, Aarav, Diya, so roll 1 is Rohan. Switching on the toggle sorts
     * by name, and Save stores Aarav 1, Diya 2, Rohan 3.
     */
    @Test fun sortsByNameAndSavesTheNewRollNumbers() {
        backend.seedMembers(section, "Rohan", "Aarav", "Diya")
        open()
        see("Class 5 A")
        see("Roll Number 1")
        button("Save").assertIsNotEnabled()
        compose.onNode(isToggleable()).performClick()
        settle()
        button("Save").performClick()
        settle()
        gone("Edit Students & Roll No")
        assertEquals(mapOf("Aarav" to "1", "Diya" to "2", "Rohan" to "3"), backend.rollCall(section))
    }

    /**
     * Holding for 1000 ms before moving starts a drag. Ten moves of a tenth of the row height take
     * Rohan down one row, past Aarav, so the two swap: Aarav 1, Rohan 2, Diya still 3.
     */
    @Test fun draggingAStudentBelowTheNextSwapsTheirRollNumbers() {
        backend.seedMembers(section, "Rohan", "Aarav", "Diya")
        open()
        see("Rohan Das").performTouchInput {
            down(center)
            advanceEventTime(1000)
            repeat(10) { moveBy(Offset(0f, height / 10f)) }
            up()
        }
        settle()
        button("Save").performClick()
        settle()
        gone("Edit Students & Roll No")
        assertEquals(mapOf("Aarav" to "1", "Rohan" to "2", "Diya" to "3"), backend.rollCall(section))
    }

    /**
     * Tapping a row asks for confirmation, and the removal is only kept on screen until Save. The
     * rest are then renumbered from 1: Aarav goes from 2 to 1, Diya from 3 to 2.
     */
    @Test fun removesAStudentOnceConfirmedAndRenumbers() {
        backend.seedMembers(section, "Rohan", "Aarav", "Diya")
        open()
        tap("Rohan Das")
        see("Remove student \"Rohan Das\" from section")
        see("Changes will applied upon Save")
        tap("Confirm")
        gone("Rohan Das")
        button("Save").performClick()
        settle()
        gone("Edit Students & Roll No")
        assertEquals(mapOf("Aarav" to "1", "Diya" to "2"), backend.rollCall(section))
    }

    /**
     * Cancel keeps both the screen and the unsaved sort. Confirm leaves without saving, so the
     * stored order stays Rohan 1, Aarav 2.
     */
    @Test fun leavingWithChangesAsksFirst() {
        backend.seedMembers(section, "Rohan", "Aarav")
        open()
        see("Rohan Das")
        compose.onNode(isToggleable()).performClick()
        settle()
        button("Save").assertIsEnabled()
        back()
        see("Do you want to exit all your changes will be lost")
        tap("Cancel")
        gone("Do you want to exit all your changes will be lost")
        see("Edit Students & Roll No")
        back()
        tap("Confirm")
        gone("Edit Students & Roll No")
        assertEquals(mapOf("Rohan" to "1", "Aarav" to "2"), backend.rollCall(section))
    }

    @Test fun leavingWithoutChangesDoesNotAsk() {
        backend.seedMembers(section, "Rohan")
        open()
        see("Rohan Das")
        back()
        gone("Edit Students & Roll No")
    }

    /**
     * With no members seeded, the list shows its empty message.
     */
    @Test fun aSectionWithoutStudentsSaysSo() {
        open()
        see("No Students Found")
    }
}
