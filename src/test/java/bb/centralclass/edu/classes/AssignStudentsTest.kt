/*
 * Checks the screen that adds students to a section as the owner. The class and section are seeded
 * lazily and the screen is opened for the section's id. Students are chosen by tapping their
 * names, then the last clickable Assign is pressed. rollCall reads the result back as first name
 * to roll number: new members are numbered after existing ones, in the order they were tapped.
 */
package bb.centralclass.edu.classes

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import bb.centralclass.edu.AppTest
import bb.centralclass.edu.destinations.AssignStudentsScreenDestination
import bb.centralclass.edu.navigation.AppNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import stub.backend.id

/**
 * Assigning students to a section as the owner, on a phone-sized screen (the section detail that opens this
 * screen waits for the timetable screens: it is opened as the app's navigator opens screens).
 */
@Config(qualifiers = "w360dp-h800dp")
class AssignStudentsTest : AppTest(mobile = "9876543210") {
    /**
     * Lazy, so seeding happens the first time a test reads it. Reading section seeds its class
     * first.
     */
    private val schoolClass by lazy { backend.seedClass("Class 5") }
    private val section by lazy { backend.seedSection(schoolClass, "A") }

    private fun open() {
        settle()
        compose.runOnIdle { AppNavigator.navigateTo(AssignStudentsScreenDestination(section.id)) }
        see("Assign Students")
        see("Class 5 A")
    }

    private fun assign() {
        // Uses the last clickable node with exactly this text. Success shows as the screen
        // closing.
        compose.onAllNodes(hasText("Assign") and hasClickAction()).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        settle()
        gone("Assign Students")
    }

    @Test fun assignsTheChosenStudents() {
        open()
        tap("Aarav Sharma")
        tap("Diya Patel")
        assign()
        assertEquals(mapOf("Aarav" to "1", "Diya" to "2"), backend.rollCall(section))
    }

    /**
     * Aarav is already a member, so he is hidden until the toggle is switched off. He keeps roll
     * 1, and the newly chosen Kabir gets 2.
     */
    @Test fun keepsTheCurrentMembersAndListsOnlyUnassignedStudentsUntilSwitchedOff() {
        backend.seedMembers(section, "Aarav")
        open()
        see("Diya Patel")
        gone("Aarav Sharma")
        compose.onNode(isToggleable()).performClick()
        settle()
        see("Aarav Sharma")
        tap("Kabir Gill")
        assign()
        assertEquals(mapOf("Aarav" to "1", "Kabir" to "2"), backend.rollCall(section))
    }

    /**
     * A lower-case part of the name matches Diya Patel. A search with no match shows an empty
     * state, and its Clear filter brings the full list back.
     */
    @Test fun searchesByName() {
        open()
        type("Search Student", "diy")
        see("Diya Patel")
        gone("Rohan Das")
        type("diy", "zzz")
        see("No result found")
        tap("Clear filter")
        see("Rohan Das")
    }
}
