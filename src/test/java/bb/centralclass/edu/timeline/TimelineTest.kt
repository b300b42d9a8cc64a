/*
 * Tests the timeline's sample day: an entry's menu, cancelling with a confirmation, and assigning
 * through a sheet with Teacher and Student lists. openMenu finds entries' menus by their textless
 * buttons. headline reads the colour a name's text is drawn in, so a chosen row is told apart from
 * an unchosen one.
 */
package bb.centralclass.edu.timeline

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import bb.centralclass.edu.AppTest
import bb.centralclass.edu.attendance.openWithProfile
import bb.centralclass.edu.destinations.TimelineScreenDestination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** Opens the menu of the [index]th timeline entry (its edit button, a button without text). */
fun AppTest.openMenu(index: Int) {
    // Every string contains "", so hasText("", substring = true) matches any node with text, and
    // its negation keeps only buttons without any text. The [index] counts those buttons in tree
    // order and throws if there are fewer.
    val buttons = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and !hasText("", substring = true))
    buttons[index].performClick()
    settle()
}

/** The timeline (the code's sample day): an entry's menu, cancelling and assigning through its sheets. */
class TimelineTest : AppTest(mobile = "9876543210") {
    @Test fun showsTheDayAndAnEntrysMenu() {
        openWithProfile(TimelineScreenDestination)
        see("Timetable & Activity Calendar")
        see("Maths Exam")
        see("Conflicting Events")
        openMenu(0)
        see("Re-Schedule")
        see("Assign")
        tap("Cancel")
        see("Cancel \"Maths Exam\" event")
        tap("No, go back")
        gone("Cancel \"Maths Exam\" event")
    }

    /** The colour of the row's headline that names [name] (the chosen row's differs). */
    private fun headline(name: String): Color = mutableListOf<TextLayoutResult>().also { results ->
        compose.onNode(hasText(name), useUnmergedTree = true).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(results) }
    }.single().layoutInput.style.color

    @Test fun assignsAnEntryToAnotherUser() {
        openWithProfile(TimelineScreenDestination)
        see("Maths Exam")
        openMenu(0)
        tap("Assign")
        see("Assign activity to another teacher/student.")
        see("Ravi Kumar")
        // Sunil's colour before choosing is the reference. After the tap it must differ, while
        // Ravi, still unchosen, keeps it.
        val unchosen = headline("Sunil Rao")
        tap("Sunil Rao")
        assertNotEquals(unchosen, headline("Sunil Rao"))
        assertEquals(unchosen, headline("Ravi Kumar"))
        // The Student tab replaces the teacher list, so Sunil's row leaves and students such as
        // Diya Patel are listed.
        tap("Student")
        gone("Sunil Rao")
        tap("Diya Patel")
        assertNotEquals(unchosen, headline("Diya Patel"))
        tap("Assign to Activity")
        gone("Assign activity to another teacher/student.")
    }
}
