/*
 * Robolectric Compose tests for an institute owner's shifts and their timeline entries, run
 * against the backend object the AppTest base exposes. The two seeding helpers write shift and
 * timeline rows straight into that backend before a screen opens. The gesture helpers drive the
 * UI, and each one ends by settling so the next lookup sees the recomposed screen. Each test then
 * checks both what the screens show and the rows the backend ends up holding.
 */
package bb.centralclass.edu.shift

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import bb.centralclass.edu.AppTest
import bb.centralclass.edu.attendance.openWithProfile
import bb.centralclass.edu.destinations.AddTimelineScreenDestination
import bb.centralclass.edu.destinations.ShiftListScreenDestination
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Test
import stub.backend.Backend
import stub.backend.id
import stub.backend.instituteBySlug
import stub.backend.str

/**
 * Inserts a shift starting at 08:00 under the institute with slug "demo"; the `!!` throws if no
 * such institute is seeded, so every test that calls it depends on that seed.
 */
fun Backend.seedShift(name: String = "Morning"): JsonObject = insert("shifts", buildJsonObject {
    put("shiftName", name); put("startTime", "08:00"); put("instituteLink", instituteBySlug("demo")!!.id); put("__v", 0)
})

/**
 * Inserts a 10:00 to 10:30 timeline entry bound to [shift] by its id and copying the shift's
 * instituteLink, with no teachers, a null break reason and every flag false.
 */
fun Backend.seedTimeline(shift: JsonObject, name: String): JsonObject = insert("timelines", buildJsonObject {
    put("name", name); put("startTime", "10:00"); put("endTime", "10:30"); put("shiftLink", shift.id)
    put("teacherLink", JsonArray(emptyList())); put("breakReason", null as String?)
    put("isFoodBreak", false); put("isAssignStaffs", false); put("isPeriodTimetable", false)
    put("instituteLink", shift.str("instituteLink")); put("__v", 0)
})

/** Picks a time in the first time field still empty ("HH:MM"): [hour] o'clock on the dial (AM), else the picker's 12:00 AM. */
fun AppTest.pickTime(hour: Int? = null) {
    // Once a field holds a time it no longer shows the "HH:MM" placeholder, so this tap reaches
    // the next empty field: two calls fill the start time, then the end time.
    tap("HH:MM")
    if (hour != null) compose.onNodeWithContentDescription("$hour o'clock").performClick()
    tap("OK")
}

/** Flips the form's [index]th switch (AddTimeline: 0 Enabled, 1 icon, 2 assign teachers). */
fun AppTest.toggle(index: Int) {
    // Indexes every toggleable node in tree order, so the index depends on how many switches the
    // open form has; scrolling first lets a switch below the fold be clicked.
    compose.onAllNodes(isToggleable())[index].performScrollTo().performClick()
    settle()
}

fun AppTest.longPress(text: String) {
    // Fails early, naming the text, if the row is not on screen.
    see(text)
    // Targets the clickable container of the text rather than the text node itself; the match is
    // by substring and the first hit wins, so [text] must not also occur in an earlier row.
    compose.onAllNodes(hasClickAction() and hasAnyDescendant(hasText(text, substring = true)))[0].performTouchInput { longClick() }
    settle()
}

/** The owner's shifts: add one, edit and delete from the list, open one and its timeline. */
class ShiftTest : AppTest(mobile = "9876543210") {
    @Test fun addsAShift() {
        openWithProfile(ShiftListScreenDestination)
        tap("Add Shifts")
        see("Shift Name")
        // Submit waits for the name (two letters or more) and the start time.
        val submit = { compose.onAllNodes(hasText("Add Shift") and hasClickAction())[0] }
        submit().assertIsNotEnabled()
        type("Ex- Summer Mornings", "Morning")
        submit().assertIsNotEnabled()
        // No hour is given, so the start time is 12:00 AM, the value the list's caption is
        // expected to show below.
        pickTime()
        submit().assertIsEnabled()
        tap("Add Shift")
        see("Shift Starts at 12:00 AM")
        // single() also fails if the submit created more than one row.
        val shift = backend.table("shifts").single()
        assertEquals("Morning", shift.str("shiftName"))
    }

    @Test fun editsAndDeletesAShift() {
        backend.seedShift("Morning")
        backend.seedShift("Evening")
        openWithProfile(ShiftListScreenDestination)
        longPress("Morning")
        // The first "Edit Shift" is the row menu's entry; the form's submit button carries the
        // same label and is tapped again below.
        tap("Edit Shift")
        see("Update Shift")
        type("Morning", "Early Morning")
        tap("Edit Shift")
        see("Early Morning")
        longPress("Evening")
        // The first tap picks the menu entry and the second confirms the dialog; the remaining row
        // must still carry the earlier rename.
        tap("Delete")
        tap("Delete")
        gone("Evening")
        assertEquals(listOf("Early Morning"), backend.table("shifts").map { it.str("shiftName") })
    }

    @Test fun opensAShiftAndDeletesATimelineEntry() {
        val shift = backend.seedShift()
        backend.seedTimeline(shift, "Assembly")
        openWithProfile(ShiftListScreenDestination)
        // Tapping the shift row opens its timeline, where the seeded entry is listed.
        tap("Morning")
        see("Assembly")
        longPress("Assembly")
        tap("Delete")
        tap("Delete")
        gone("Assembly")
        see("You have not added any Timelines yet")
        assertEquals(0, backend.table("timelines").size)
    }
}

/** A timeline entry added to a shift, with teachers assigned through the teacher selection. */
class AddTimelineTest : AppTest(mobile = "9876543210") {
    @Test fun addsATimelineEntryWithItsTeachers() {
        val shift = backend.seedShift()
        openWithProfile(ShiftListScreenDestination)
        tap("Morning")
        tap("Add Working Timeline")
        type("Ex- Morning Exercise", "Lunch")
        pickTime()
        pickTime()
        // Switch index 2 is assign teachers, which opens the teacher selection tapped next.
        toggle(2)
        tap("Priya Nair")
        tap("Done")
        see("Priya Nair")
        // The same label names both the timeline's add button and the form's submit button, so
        // this tap submits.
        tap("Add Working Timeline")
        see("Lunch")
        val timeline = backend.table("timelines").single()
        assertEquals(shift.id, timeline.str("shiftLink"))
        val priya = backend.table("teachers").first { it.str("fName") == "Priya" }
        // teacherLink holds JSON string primitives; toString() keeps their quotes, which trim
        // removes before comparing with the id.
        assertEquals(listOf(priya.id), (timeline["teacherLink"] as JsonArray).map { it.toString().trim('"') })
    }

    /** Submit waits for a name of two letters, both times, the icon when one is wanted, a teacher when assigning. */
    @Test fun submitsOnlyWhatTheRulesAllow() {
        val shift = backend.seedShift()
        // Opens the form directly with a null first argument and the seeded shift's id, skipping
        // the list.
        openWithProfile(AddTimelineScreenDestination(null, shift.id))
        val submit = { compose.onAllNodes(hasText("Add Working Timeline") and hasClickAction())[0] }
        // A one-letter name keeps submit disabled even with both times set.
        type("Ex- Morning Exercise", "L")
        pickTime()
        pickTime()
        submit().assertIsNotEnabled()
        // type() finds the field by its current text "L" and replaces it.
        type("L", "Lunch")
        submit().assertIsEnabled()
        // Switching the icon on requires an icon, so submit stays disabled until the switch is
        // turned off again.
        toggle(1)
        submit().assertIsNotEnabled()
        toggle(1)
        submit().assertIsEnabled()
        // Assigning teachers but closing the selection with none chosen disables submit.
        toggle(2)
        tap("Done")
        submit().assertIsNotEnabled()
    }
}
