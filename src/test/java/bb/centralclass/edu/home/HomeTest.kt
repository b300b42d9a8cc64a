/*
 * Tests Home as the owner of a demo institute that has a class, a subject, teachers and students.
 * The tests cover the header counts, the feature grid and All Features, slides filtered by
 * audience, the reports chart, notifications and opening a video outside the app. HomeLogoutTest
 * runs on a taller screen and checks that logging out leads back to Onboarding.
 */
package bb.centralclass.edu.home

import android.content.Intent
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.semantics.SemanticsProperties
import bb.centralclass.edu.AppTest
import bb.centralclass.edu.attendance.seedSection
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.backend.id
import stub.backend.str
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Home as the owner of demo (an institute with classes, subjects, teachers and students). */
class HomeTest : AppTest(mobile = "9876543210") {
    /**
     * The order matters. Images are disabled before anything renders, then the class and subject
     * are added, and then Home is reopened. The first Home load happened before that data existed.
     */
    private fun start() {
        noImages()
        completeTheInstitute()
        reopenHome()
    }

    @Test fun theOwnersHeaderCountsTheInstituteAndOpensItsStudents() {
        start()
        see("Demo Public School")
        see("5")
        see("Students")
        see("Attendance %")
        tap("Students")
        see(backend.table("students").first().str("fName")!!, substring = true)
    }

    @Test fun theFirstFourFeaturesShowAndShowAllOpensEveryOne() {
        start()
        listOf("Attendance", "Fees", "Calendar", "Front Office").forEach { see(it) }
        gone("Teacher")
        tap("Show All")
        see("All Features")
        see("Teacher")
        // The last scrollable node is taken as the All Features list, which is scrolled until
        // Gallery comes into view.
        compose.onAllNodes(hasScrollAction()).let { it[it.fetchSemanticsNodes().size - 1] }.performScrollToNode(hasText("Gallery"))
        see("Gallery")
        tap("Student")
        see(backend.table("students").first().str("fName")!!, substring = true)
    }

    @Test fun theSlidesForStaffShow() {
        backend.insert("slides", buildJsonObject { put("title", "Annual day"); put("image", "https://demo.example.com/a.png"); put("sliderFor", "Staff") })
        backend.insert("slides", buildJsonObject { put("title", "Parents meet"); put("image", "https://demo.example.com/b.png"); put("sliderFor", "Parent") })
        start()
        // Slides are matched by a content description equal to their title.
        compose.onAllNodes(hasScrollAction())[0].performScrollToNode(SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf("Annual day")))
        compose.onNodeWithContentDescription("Annual day").assertExists()
        // The slide whose sliderFor is "Parent" is not shown on the owner's home.
        assertEquals(0, compose.onAllNodesWithContentDescription("Parents meet").fetchSemanticsNodes().size)
    }

    @Test fun theReportsOpenAChartOfTheDays() {
        // today's attendance of a section as the attendance routes keep it: Aarav present, Diya absent
        val section = backend.seedSection()
        // One attendance row for today holds two entries, one present and one absent.
        backend.insert("attendance", buildJsonObject {
            put("date", LocalDate.now().toString()); put("sectionId", section.id); put("instituteLink", section.str("instituteLink"))
            put("entries", buildJsonArray {
                listOf("Aarav" to true, "Diya" to false).forEach { (name, present) ->
                    add(buildJsonObject { put("id", backend.table("students").first { it.str("fName") == name }.id); put("isPresent", present) })
                }
            })
        })
        start()
        // One present out of two entries gives 50.
        see("50")
        tap("CHECK ALL REPORTS")
        see("Reports")
        // a report without dates has no chart to open
        tap("Total Students")
        // The substring match catches any "Line chart" description, whatever its point count.
        assertEquals(0, compose.onAllNodesWithContentDescription("Line chart", substring = true).fetchSemanticsNodes().size)
        tap("Attendance Percentage in last 30 days")
        // The description carries the point count; a single day of attendance gives one point, and
        // tapping the centre selects it.
        compose.onNodeWithContentDescription("Line chart of 1 points").performTouchInput { click(center) }
        settle()
        val day = LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMM yyyy"))
        // The selected point's state reads as the date in "dd MMM yyyy" form followed by " - 50".
        compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.StateDescription, "$day - 50")).assertExists()
    }

    @Test fun theBellOpensTheNotifications() {
        start()
        compose.onNodeWithContentDescription("notification").performClick()
        settle()
        see("Notifications")
        see("New course added")
    }

    @Test fun aVideoPlaysOutsideTheApp() {
        start()
        compose.onAllNodes(hasScrollAction())[0].performScrollToNode(hasText("Getting started"))
        compose.onAllNodesWithContentDescription("Play")[0].performClick()
        settle()
        // The started intent is read inside onActivity; intent!! fails if no activity was started.
        val started = compose.activityRule.scenario.let { var intent: Intent? = null; it.onActivity { a -> intent = shadowOf(a).nextStartedActivity }; intent!! }
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The intent's data must equal the video field of the first stored video.
        assertEquals(backend.table("videos").first().str("video"), started.dataString)
    }
}

/** Logging out from the Profile tab returns to Onboarding (on a phone tall enough for the profile menu). */
@Config(qualifiers = "h800dp")
class HomeLogoutTest : AppTest(mobile = "9876543210") {
    @Test fun logoutFromTheProfileTabReturnsToOnboarding() {
        noImages()
        completeTheInstitute()
        reopenHome()
        tap("Profile")
        tap("Logout")
        // The second "Logout" is the confirmation's button, taken as the last clickable match.
        compose.onAllNodes(hasText("Logout") and hasClickAction()).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        settle()
        // The onboarding text confirms that the session has ended.
        see("Create Institute Account")
        gone("Demo Public School")
    }
}
