/*
 * Drives the owner's subject list through the screen and checks the outcome in the test backend.
 * Each test seeds rows with subject(), opens the list with openList(), then acts on the screen
 * through AppTest's see, tap and type helpers. It finishes by checking what is shown, the
 * "subjects" table, or the latest Robolectric toast. Clicks that start server work go through
 * performClickAndSettle, so the checks run after the screen has caught up.
 */
package bb.centralclass.edu.subject

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import bb.centralclass.edu.AppTest
import bb.centralclass.edu.destinations.SubjectListScreenDestination
import bb.centralclass.edu.navigation.AppNavigator
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import stub.backend.str

/**
 * Subjects, as the owner (the list is opened as the app's navigator opens screens).
 */
class SubjectTest : AppTest(mobile = "9876543210") {
    /**
     * A getter, so the institute is looked up again on each read. first throws if no institute has
     * the slug "demo", and !! fails the test if that row has no "_id".
     */
    private val demo get() = backend.table("institutes").first { it.str("slug") == "demo" }.str("_id")!!

    /**
     * Inserts a subject linked to the demo institute, so it appears in that institute's list. The
     * description defaults to empty.
     */
    private fun subject(name: String, description: String = "") = backend.insert(
        "subjects",
        JsonObject(mapOf("name" to JsonPrimitive(name), "description" to JsonPrimitive(description), "instituteLink" to JsonPrimitive(demo))),
    )

    private fun openList() {
        // Lets pending work finish before navigating. Waiting for the "Subjects" title then
        // confirms the list is on screen before a test acts on it.
        settle()
        AppNavigator.navigateTo(SubjectListScreenDestination)
        see("Subjects")
    }

    /**
     * Takes the last clickable node with this text. When the list's opener and the form's submit
     * button both read the same text, this picks the one matched last. With no match the index
     * becomes -1 and the lookup throws.
     */
    private fun button(text: String) = compose.onAllNodes(hasText(text) and hasClickAction()).let { it[it.fetchSemanticsNodes().size - 1] }

    @Test fun addsASubject() {
        subject("Physics")
        openList()
        see("Physics")
        tap("Add Subject")
        see("Subject Name")
        type("Enter Subject Name", "Chemistry")
        type("Enter Subject Description", "Matter and its changes")
        // tap("Add Subject") would be ambiguous here because the opener carries the same text, so
        // the submit button is taken through button().
        button("Add Subject").performClickAndSettle()
        see("Chemistry")
        assertEquals("Matter and its changes", backend.table("subjects").first { it.str("name") == "Chemistry" }.str("description"))
    }

    @Test fun editsASubject() {
        subject("Physics", "Motion")
        openList()
        tap("Physics")
        see("Update Subject")
        see("Motion")
        // The name field is found by the text it currently holds, "Physics", and its content is
        // replaced.
        type("Physics", "Applied Physics")
        tap("Edit Subject")
        see("Applied Physics")
        assertEquals("Applied Physics", backend.table("subjects").single().str("name"))
    }

    @Test fun deletesASubjectAfterConfirming() {
        subject("Physics")
        subject("Biology")
        openList()
        // A long press on the row opens its actions, among them Delete. settle lets that menu
        // appear before it is tapped.
        see("Biology").performTouchInput { longClick() }
        settle()
        tap("Delete")
        see("Delete \"Biology\"")
        // After the confirmation opens, "Delete" is on more than one node, so the last clickable
        // one is used.
        button("Delete").performClickAndSettle()
        gone("Biology")
        assertEquals("Subject deleted successfully", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Physics"), backend.table("subjects").map { it.str("name") })
    }

    @Test fun searchFiltersByNameAndClearingShowsAllAgain() {
        subject("Physics")
        subject("Biology")
        openList()
        type("Search Subject", "bio")
        see("Biology")
        gone("Physics")
        // The search field is now found by its current text, "bio". Replacing it with "xyz"
        // matches no subject.
        type("bio", "xyz")
        see("No result found")
        tap("Clear filter")
        see("Physics")
        see("Biology")
    }

    @Test fun submitsOnlyANameOfTwoLettersOrMore() {
        openList()
        see("No Subject Found")
        tap("Add Subject")
        see("Subject Name")
        // Empty name: disabled. One letter ("M"): still disabled. "Maths" (five letters): enabled.
        button("Add Subject").assertIsNotEnabled()
        type("Enter Subject Name", "M")
        button("Add Subject").assertIsNotEnabled()
        type("M", "Maths")
        button("Add Subject").assertIsEnabled()
    }

    @Test fun aRefusedSubjectStaysOnTheFormWithTheServersMessage() {
        subject("Physics")
        openList()
        tap("Add Subject")
        // Lower case against the seeded "Physics". The test expects the server to refuse it as
        // already existing, so the form stays open and the table keeps one row.
        type("Enter Subject Name", "physics")
        button("Add Subject").performClickAndSettle()
        see("Subject Name")
        assertEquals(1, backend.table("subjects").size)
        assert(ShadowToast.getTextOfLatestToast().contains("already exists")) { ShadowToast.getTextOfLatestToast() }
    }

    /**
     * Clicks, then settles, so the next check sees the screen after the click's work is done.
     */
    private fun androidx.compose.ui.test.SemanticsNodeInteraction.performClickAndSettle() {
        performClick(); settle()
    }
}
