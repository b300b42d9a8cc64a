/*
 * Tests parent-teacher meetings as the owner. Helpers insert a class with one section, and a
 * meeting row tied to that section. After roles are stored and the list opens, each test views,
 * schedules, edits, deletes or notifies a meeting and checks the "ptms" rows. Students join a
 * section through "sectionStudents" rows, which the individual-meeting and notification tests
 * insert themselves.
 */
package bb.centralclass.edu.ptm

import bb.centralclass.edu.AppTest
import bb.centralclass.edu.back
import bb.centralclass.edu.destinations.PtmListScreenDestination
import bb.centralclass.edu.openLoaded
import bb.centralclass.edu.storeRoles
import bb.centralclass.edu.tapContaining
import bb.centralclass.edu.tapInForm
import bb.centralclass.edu.tapToolbarIcon
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import stub.backend.Backend
import stub.backend.str

/** A class with one section, as the classes area stores them. */
private fun Backend.classSection(className: String, sectionName: String): JsonObject {
    // The class and section point at the institute with slug "demo" through its _id.
    val demo = table("institutes").first { it.str("slug") == "demo" }.str("_id")
    val schoolClass = insert("classes", buildJsonObject { put("name", className); put("instituteLink", demo) })
    return insert("sections", buildJsonObject {
        put("name", sectionName); put("classLink", schoolClass.str("_id")); put("instituteLink", demo)
    })
}

/** A meeting as the stand-in stores a scheduled one. */
private fun Backend.meeting(section: JsonObject, location: String): JsonObject = insert("ptms", buildJsonObject {
    put("section", section.str("_id"))
    // assignTeachers is an array of teacher _id strings; the seeded meeting assigns the single
    // teacher whose fName is "Priya".
    put("assignTeachers", JsonArray(listOf(JsonPrimitive(table("teachers").first { it.str("fName") == "Priya" }.str("_id")))))
    put("meetDate", "2026-04-10"); put("meetTime", "10:30 AM"); put("meetType", "Monthly"); put("modeOfMeeting", "Physical")
    put("location", location); put("messageForParents", "Please bring the report card"); put("modeOfSelection", "Multiple")
    put("isRemind", false); put("isDeleted", false); put("instituteLink", "demo")
})

/** The owner schedules parent-teacher meetings (VIEW_PTM). */
@Config(qualifiers = "w411dp-h891dp")
class PtmTest : AppTest(mobile = "9876543210") {
    private fun openMeetings() {
        storeRoles("STAFF", "OWNER")
        openLoaded(PtmListScreenDestination)
    }

    @Test fun aListedMeetingOpensWithItsDetail() {
        backend.meeting(backend.classSection("Class 6", "B"), "Hall 2")
        openMeetings()
        // The list labels a meeting with its class and section names joined by a space, such as
        // "Class 6 B", and the detail opens from the "Monthly Meeting" label built from meetType.
        see("Class 6 B", substring = true)
        tapContaining("Monthly Meeting")
        see("Hall 2")
        see("Please bring the report card")
        see("Priya Nair", substring = true)
    }

    // The roll number shown in the detail comes from the sectionStudents row, not from the student
    // record.
    @Test fun anIndividualMeetingListsItsStudentsWithTheirRollNumbers() {
        val section = backend.classSection("Class 6", "B")
        backend.insert("sectionStudents", buildJsonObject {
            put("sectionLink", section.str("_id")); put("classLink", section.str("classLink"))
            put("studentId", backend.table("students").first { it.str("fName") == "Diya" }.str("_id")); put("rollNumber", "17")
        })
        val meeting = backend.meeting(section, "Hall 2")
        // meetType is changed to Individual after the insert, which is what makes the detail list
        // the section's students.
        backend.update("ptms", meeting.str("_id")!!, mapOf("meetType" to JsonPrimitive("Individual")))
        openMeetings()
        tapContaining("Individual Meeting")
        see("Diya Patel")
        see("17")
    }

    // The Select pickers come in order: the section, the teachers (a multi-select closed with
    // back()), and the date accepted with Ok; the time is then accepted with OK. A meeting
    // scheduled this way is stored with meetType "General".
    @Test fun ownerSchedulesAMeeting() {
        val section = backend.classSection("Class 6", "B")
        openMeetings()
        see("You have not added any Parents Teacher Meetings")
        tap("Schedule Meeting")
        tapInForm("Select"); tapContaining("Class 6 B")
        tapInForm("Select"); tapContaining("Ravi Kumar"); back()
        type("Enter any message", "Term results")
        type("Enter the meeting location", "Room 12")
        tapInForm("Select"); tap("Ok")
        tapInForm("HH:MM"); tap("OK")
        tap("Schedule Meeting")
        see("General Meeting", substring = true)
        val stored = backend.table("ptms").single()
        assertEquals(section.str("_id"), stored.str("section"))
        assertEquals("Room 12", stored.str("location"))
        assertEquals("Term results", stored.str("messageForParents"))
        assertEquals("General", stored.str("meetType"))
        assertEquals(listOf(backend.table("teachers").first { it.str("fName") == "Ravi" }.str("_id")),
            (stored["assignTeachers"] as JsonArray).map { (it as JsonPrimitive).content })
    }

    @Test fun ownerEditsAMeeting() {
        val meeting = backend.meeting(backend.classSection("Class 7", "A"), "Hall 2")
        openMeetings()
        tapContaining("Monthly Meeting")
        see("Hall 2")
        // On the meeting detail's toolbar, icon 0 opens the edit form and icon 1, in the delete
        // test, opens the delete dialog.
        tapToolbarIcon(0)
        see("Manage PTM Meeting")
        type("Hall 2", "Library")
        tap("Schedule Meeting")
        see("Library")
        assertEquals("Library", backend.find("ptms", meeting.str("_id")!!).str("location"))
    }

    @Test fun ownerDeletesAMeetingAfterConfirming() {
        val meeting = backend.meeting(backend.classSection("Class 8", "C"), "Hall 3")
        openMeetings()
        tapContaining("Monthly Meeting")
        see("Hall 3")
        tapToolbarIcon(1)
        see("Delete Meeting")
        tap("Delete")
        see("You have not added any Parents Teacher Meetings")
        // Deleting keeps the row and sets isDeleted, so the list falls back to its empty-state
        // text.
        assertEquals("true", backend.find("ptms", meeting.str("_id")!!).str("isDeleted"))
    }

    // One student is placed in the section, so the notification row records parents as "1".
    // pass(500) lets the send finish, and the backend log must hold a line that starts with this
    // meeting's _id.
    @Test fun ownerSendsTheMeetingNotifications() {
        val section = backend.classSection("Class 9", "A")
        val meeting = backend.meeting(section, "Hall 4")
        backend.insert("sectionStudents", buildJsonObject {
            put("sectionLink", section.str("_id")); put("classLink", section.str("classLink")); put("studentId", backend.table("students").first().str("_id"))
        })
        openMeetings()
        tapContaining("Monthly Meeting")
        tap("Send Meeting Notifications")
        pass(500)
        val sent = backend.table("ptmNotifications").single()
        assertEquals(meeting.str("_id"), sent.str("ptmId"))
        assertEquals("1", sent.str("parents"))
        assertTrue(backend.log.any { it.startsWith("PTM ${meeting.str("_id")}: meeting notifications sent") })
    }
}
