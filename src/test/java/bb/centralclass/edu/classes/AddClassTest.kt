/*
 * Exercises the add and edit class form as the owner. Each test seeds classes and sections through
 * the ClassesTestData helpers and opens the form through AppNavigator, with or without a class id.
 * It then drives the form and reads the backend's tables or request log. open() only returns once
 * the Class Name label shows, so each later step acts on the form. Leaving the form is detected by
 * that label disappearing.
 */
package bb.centralclass.edu.classes

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import bb.centralclass.edu.AppTest
import bb.centralclass.edu.destinations.AddClassScreenDestination
import bb.centralclass.edu.navigation.AppNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stub.backend.id
import stub.backend.str

/**
 * Adding and editing a class as the owner, on a phone-sized screen: the form is opened as the app's navigator
 * opens screens.
 */
@Config(qualifiers = "w360dp-h800dp")
class AddClassTest : AppTest(mobile = "9876543210") {
    /**
     * Several nodes can carry the same text, so the last clickable match is taken. With no match
     * the index is -1 and the lookup fails.
     */
    private fun button(text: String) = compose.onAllNodes(hasText(text) and hasClickAction()).let { it[it.fetchSemanticsNodes().size - 1] }

    /**
     * A null id opens an empty form for adding a class, and a class id opens the form filled for
     * editing that class.
     */
    private fun open(id: String? = null) {
        settle()
        // Navigation runs inside runOnIdle, so it happens on the main thread once composition is
        // idle, after the start has settled.
        compose.runOnIdle { AppNavigator.navigateTo(AddClassScreenDestination(id)) }
        see("Class Name")
    }

    /**
     * single throws unless exactly one class has this name. The result is the names of the
     * sections whose classLink is that class's id, in table order.
     */
    private fun sectionsOf(name: String) = backend.table("classes").single { it.str("name") == name }.let { schoolClass ->
        backend.table("sections").filter { it.str("classLink") == schoolClass.id }.map { it.str("name") }
    }

    @Test fun addsAClassWithItsSections() {
        open()
        see("Add Class")
        type("Enter Class Name", "Class 6")
        tap("+Add Section")
        type("Enter Section", "A")
        // The preview joins the class name and the section name while the section is still being
        // typed.
        see("Preview - Class 6 A")
        tap("+Add Section")
        type("Enter Section", "B")
        // Sections are stored in the order they were added, so the expected list is A then B.
        button("Save").performClick()
        settle()
        gone("Class Name")
        assertEquals(listOf("A", "B"), sectionsOf("Class 6"))
    }

    @Test fun editsAClassAndItsSections() {
        val schoolClass = backend.seedClass("Class 7")
        backend.seedSection(schoolClass, "A")
        open(schoolClass.id)
        see("Update Class")
        see("Class 7")
        // Fields are found by the text they show: the placeholder while empty, the current value
        // once filled.
        type("Class 7", "Class VII")
        // Renaming section A to Rose keeps that section, and Lily is added after it, giving Rose
        // then Lily.
        type("A", "Rose")
        tap("+Add Section")
        type("Enter Section", "Lily")
        button("Update").performClick()
        settle()
        gone("Class Name")
        assertEquals(listOf("Rose", "Lily"), sectionsOf("Class VII"))
    }

    /**
     * Save is enabled only when the class has a name and every added section has one. Adding an
     * empty section disables Save again until it is filled.
     */
    @Test fun savesOnlyANamedClassWithNamedSections() {
        open()
        button("Save").assertIsNotEnabled()
        type("Enter Class Name", "Class 8")
        button("Save").assertIsEnabled()
        tap("+Add Section")
        button("Save").assertIsNotEnabled()
        type("Enter Section", "A")
        button("Save").assertIsEnabled()
    }

    /**
     * The second click lands before settle, while the first save may still be running. The request
     * log and the table must each show only one Class 9.
     */
    @Test fun savesOnceWhenSaveIsPressedTwice() {
        open()
        type("Enter Class Name", "Class 9")
        button("Save").performClick()
        button("Save").performClick()
        settle()
        gone("Class Name")
        assertEquals(1, backend.log.count { it.startsWith("POST /class ") })
        assertEquals(1, backend.table("classes").count { it.str("name") == "Class 9" })
    }

    /**
     * The name differs from the seeded one only in case and the server refuses it. The toast shows
     * the server's message as sent, the form stays open, and only the seeded class is stored.
     */
    @Test fun aRefusedClassStaysOnTheFormWithTheServersMessage() {
        backend.seedClass("Class 10")
        open()
        type("Enter Class Name", "class 10")
        button("Save").performClick()
        settle()
        see("Class Name")
        assertEquals("Class class 10 already exists", ShadowToast.getTextOfLatestToast())
        assertEquals(1, backend.table("classes").size)
    }
}
