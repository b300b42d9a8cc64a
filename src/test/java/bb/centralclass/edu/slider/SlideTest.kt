/*
 * Robolectric Compose tests for the owner's banner slides on a fixed-size screen: adding, editing,
 * deleting, searching, opening a picture outside the app, and the add form's submit rules. Rows
 * are seeded into the backend through the private slide helper. openSlides stores the owner's
 * roles before loading the slide graph. Each test then checks the screen and the stored slides
 * table.
 */
package bb.centralclass.edu.slider

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import bb.centralclass.edu.AppTest
import bb.centralclass.edu.NavGraphs
import bb.centralclass.edu.hold
import bb.centralclass.edu.lastStartedIntent
import bb.centralclass.edu.tapPicture
import bb.centralclass.edu.openLoaded
import bb.centralclass.edu.pickFile
import bb.centralclass.edu.pictureFile
import bb.centralclass.edu.storeRoles
import bb.centralclass.edu.tapInForm
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import stub.backend.Backend
import stub.backend.str

/** A slide as the stand-in stores one. */
private fun Backend.slide(title: String, sliderFor: String = "Student", link: String? = null): JsonObject =
    insert("slides", buildJsonObject {
        // The image is the file URI of the shared test picture, so it starts with "file:", the
        // same prefix the add test expects of a picked file.
        put("title", title); put("link", link); put("sliderFor", sliderFor); put("image", pictureFile().toURI().toString())
    })

/** The owner's banner slides (MANAGE_SLIDE): the slide graph, whose list view model AppRoot provides. */
@Config(qualifiers = "w411dp-h891dp")
class SlideTest : AppTest(mobile = "9876543210") {
    private fun openSlides() {
        // The roles must be stored before the graph opens, since its screens read permissions from
        // them when they load.
        storeRoles("STAFF", "OWNER")
        openLoaded(NavGraphs.slideNavGraph)
    }

    @Test fun ownerAddsASlide() {
        openSlides()
        see("No Slides Found")
        tap("Add Slide")
        // "Select" opens the audience dropdown and "Parent" picks an option; the stored sliderFor
        // is checked below.
        tapInForm("Select"); tap("Parent")
        type("Enter Slide Title", "Annual day")
        type("Enter Slide Link", "https://demo.example/annual")
        // Opens the media sheet, then pickFile answers the device picker the app launched.
        tapInForm("Select File"); tap("Pick Images")
        pickFile(pictureFile())
        tap("Submit")
        see("Annual day")
        see("Parent")
        val stored = backend.table("slides").single()
        assertEquals("Parent", stored.str("sliderFor"))
        assertEquals("https://demo.example/annual", stored.str("link"))
        assertTrue(stored.str("image")!!.startsWith("file:"))
    }

    @Test fun ownerEditsASlide() {
        val slide = backend.slide("Science fair")
        openSlides()
        hold("Science fair")
        tap("Edit Slide")
        // The form comes prefilled with the slide helper's default audience.
        see("Student")
        type("Science fair", "Science fair 2026")
        tap("Update")
        see("Science fair 2026")
        // Looks the slide up by its _id, so the rename must update the existing row rather than
        // add a new one.
        assertEquals("Science fair 2026", backend.find("slides", slide.str("_id")!!).str("title"))
    }

    @Test fun ownerDeletesASlide() {
        backend.slide("Old banner")
        backend.slide("New banner")
        openSlides()
        hold("Old banner")
        tap("Delete")
        // Several clickable nodes read "Delete" at this point, and the last one in the tree is
        // clicked; because this bypasses tap(), settle() follows by hand.
        compose.onAllNodes(hasText("Delete") and hasClickAction()).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        settle()
        gone("Old banner")
        see("New banner")
        assertEquals(listOf("New banner"), backend.table("slides").map { it.str("title") })
    }

    @Test fun searchMatchesTitleOrLink() {
        backend.slide("Admissions open", link = "https://demo.example/admissions")
        backend.slide("Sports week", link = "https://demo.example/sports")
        openSlides()
        // "sports" appears in one slide's title (capitalised differently) and in its link, and in
        // neither for the other slide.
        type("Search for slide", "sports")
        see("Sports week")
        gone("Admissions open")
        // Submitting the search from the keyboard must keep the same filter.
        compose.onAllNodes(hasSetTextAction())[0].performImeAction()
        settle()
        gone("Admissions open")
        // Replacing the query with one that matches nothing hides every row.
        type("sports", "zzz")
        gone("Sports week")
        tap("Clear filter")
        see("Admissions open")
    }

    @Test fun aSlidesPictureOpensOutsideTheApp() {
        val slide = backend.slide("Open house")
        openSlides()
        see("Open house")
        tapPicture()
        // The last intent the app started must be a view of the stored image URI.
        val opened = lastStartedIntent()!!
        assertEquals(android.content.Intent.ACTION_VIEW, opened.action)
        assertEquals(slide.str("image"), opened.data.toString())
    }

    @Test fun aSlideNeedsAPictureAndWhomItIsFor() {
        openSlides()
        tap("Add Slide")
        val submit = { compose.onAllNodes(hasText("Submit") and hasClickAction())[0] }
        type("Enter Slide Title", "No picture yet")
        tapInForm("Select"); tap("Staff")
        // Title and audience alone leave submit disabled; only the picked file enables it.
        submit().assertIsNotEnabled()
        tapInForm("Select File"); tap("Pick Images")
        pickFile(pictureFile())
        submit().assertIsEnabled()
    }
}
