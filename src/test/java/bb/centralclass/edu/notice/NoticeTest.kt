/*
 * Tests the notice list and its add/edit form. A Backend.notice helper seeds rows into "notices",
 * roles are stored before openLoaded, and each test then acts through the UI and reads the stored
 * row back. Owners add notices, edit and delete them through a long press, and search the list. A
 * parent sees Parent notices but not Staff ones, and gets no add or edit controls.
 */
package bb.centralclass.edu.notice

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import bb.centralclass.edu.AppTest
import bb.centralclass.edu.destinations.NoticeListScreenDestination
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

/** A notice as the stand-in stores one. */
private fun Backend.notice(title: String, staff: String = "All", type: String = "General", description: String = ""): JsonObject =
    insert("notices", buildJsonObject {
        // isDeleted starts false so the list shows the notice. Deleting flips this flag rather
        // than removing the row, as the delete test checks.
        put("title", title); put("description", description); put("noticeStaff", staff); put("noticeType", type); put("isDeleted", false)
    })

/** The owner writes notices (MANAGE_NOTICE). */
@Config(qualifiers = "w411dp-h891dp")
class NoticeTest : AppTest(mobile = "9876543210") {
    private fun openNotices() {
        storeRoles("STAFF", "OWNER")
        openLoaded(NoticeListScreenDestination)
    }

    // The two Select taps pick the audience and then the notice type. The picked image is stored
    // in noticeImage as a file: URI.
    @Test fun ownerAddsANoticeWithAPicture() {
        openNotices()
        see("No data found")
        tap("Add Notice")
        see("Add Notice")
        tapInForm("Select"); tap("Staff")
        tapInForm("Select"); tap("Holiday")
        type("Enter Notice Title", "School closed")
        type("Enter Notice Description", "Heavy rain")
        tapInForm("Select File"); tap("Pick Images")
        pickFile(pictureFile())
        tap("Submit")
        see("School closed")
        see("Heavy rain")
        val stored = backend.table("notices").single()
        assertEquals("Staff", stored.str("noticeStaff"))
        assertEquals("Holiday", stored.str("noticeType"))
        assertTrue(stored.str("noticeImage")!!.startsWith("file:"))
    }

    @Test fun ownerEditsANotice() {
        val notice = backend.notice("Sports day", type = "Event")
        openNotices()
        // hold long-presses the notice, which is how the edit and delete actions are reached.
        hold("Sports day")
        tap("Edit Notice")
        see("Edit Notice")
        see("Event")
        // The title field is found by its current text, so this relies on the edit form opening
        // prefilled.
        type("Sports day", "Sports day moved")
        tap("Update")
        see("Sports day moved")
        assertEquals("Sports day moved", backend.find("notices", notice.str("_id")!!).str("title"))
    }

    @Test fun ownerDeletesANoticeAfterConfirming() {
        val notice = backend.notice("Old circular")
        backend.notice("Fee reminder")
        openNotices()
        hold("Old circular")
        tap("Delete")
        see("Are you sure you want to continue")
        // The confirmation's own Delete, the last one showing.
        compose.onAllNodes(hasText("Delete") and hasClickAction()).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        settle()
        gone("Old circular")
        see("Fee reminder")
        // The row stays in the table with isDeleted read as the text "true", which shows the
        // delete is a flag and not a removal.
        assertEquals("true", backend.table("notices").first { it.str("_id") == notice.str("_id") }.str("isDeleted"))
    }

    // Search also looks at descriptions: "winter" appears only in the holiday notice's
    // description, yet that notice stays listed.
    @Test fun searchNarrowsTheList() {
        backend.notice("Exam timetable", type = "ExamResult")
        backend.notice("Holiday list", description = "Dates for the winter break")
        openNotices()
        type("Search for notification", "winter")
        see("Holiday list")
        gone("Exam timetable")
        // The search field is found again by the query it holds and replaced, after which no
        // notice matches.
        type("winter", "nothing like this")
        gone("Holiday list")
    }

    @Test fun aNoticesPictureOpensOutsideTheApp() {
        // The picture is a local file URI. Tapping it must start an ACTION_VIEW intent carrying
        // exactly that URI.
        val picture = pictureFile().toURI().toString()
        backend.insert("notices", buildJsonObject {
            put("title", "Uniform rules"); put("noticeStaff", "All"); put("noticeType", "General"); put("noticeImage", picture); put("isDeleted", false)
        })
        openNotices()
        see("Uniform rules")
        tapPicture()
        val opened = lastStartedIntent()!!
        assertEquals(android.content.Intent.ACTION_VIEW, opened.action)
        assertEquals(picture, opened.data.toString())
    }

    // A title needs at least two characters: "A" leaves Submit disabled and "AB" enables it.
    @Test fun aOneCharacterTitleCannotBeSubmitted() {
        openNotices()
        tap("Add Notice")
        tapInForm("Select"); tap("All")
        tapInForm("Select"); tap("General")
        type("Enter Notice Title", "A")
        val submit = { compose.onAllNodes(hasText("Submit") and hasClickAction())[0] }
        submit().assertIsNotEnabled()
        type("A", "AB")
        submit().assertIsEnabled()
    }
}

/** A parent reads the notices for parents and all, without writing. */
@Config(qualifiers = "w411dp-h891dp")
class ParentNoticeTest : AppTest(mobile = "9876543212") {
    @Test fun parentReadsNoticesWithoutWriting() {
        backend.notice("PTM on Friday", staff = "Parent")
        backend.notice("Staff meeting", staff = "Staff")
        storeRoles("PARENT", "OTHER_STAFF")
        openLoaded(NoticeListScreenDestination)
        see("PTM on Friday")
        gone("Staff meeting")
        gone("Add Notice")
        // Long-pressing as a parent offers no Edit Notice action.
        hold("PTM on Friday")
        gone("Edit Notice")
    }
}
