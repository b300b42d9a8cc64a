/*
 * Tests the owner's front office and visitor records: adding one for admission or a parent visit,
 * a refused phone number, opening, editing and deleting. Roles are stored with storeRoles before
 * openLoaded opens a screen. Records are seeded straight into the "visitors" and "classes" tables.
 * The checks read the stored rows by their "_id".
 */
package bb.centralclass.edu.visitorRecord

import bb.centralclass.edu.AppTest
import bb.centralclass.edu.back
import bb.centralclass.edu.destinations.FrontOfficeScreenDestination
import bb.centralclass.edu.destinations.VisitorRecordListScreenDestination
import bb.centralclass.edu.lastToast
import bb.centralclass.edu.openLoaded
import bb.centralclass.edu.storeRoles
import bb.centralclass.edu.tapContaining
import bb.centralclass.edu.tapInForm
import bb.centralclass.edu.tapToolbarIcon
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import stub.backend.Backend
import stub.backend.str

/**
 * A class of the demo institute that the admission class dropdown can offer.
 */
private fun Backend.schoolClass(name: String): JsonObject = insert("classes", buildJsonObject {
    put("name", name); put("instituteLink", table("institutes").first { it.str("slug") == "demo" }.str("_id"))
})

/** A visitor record as the stand-in stores one. */
private fun Backend.visitor(name: String, message: String): JsonObject = insert("visitors", buildJsonObject {
    // The number is stored as a Long. The add test expects a typed number to be read back as the
    // same digits through str.
    put("visitorName", name); put("visitorNumber", 9811122233L); put("visitorEmail", "visitor@demo.example")
    put("visitorMessage", message); put("purpose", "Admissions")
})

/** The owner's front office: visitor records, mail and SMS, inventory. */
@Config(qualifiers = "w411dp-h891dp")
class VisitorTest : AppTest(mobile = "9876543210") {
    private fun openVisitors() {
        // Stores the owner role before the list opens, so the screen reads it at start.
        storeRoles("STAFF", "OWNER")
        openLoaded(VisitorRecordListScreenDestination)
    }

    @Test fun frontOfficeOpensVisitorRecordsMailAndInventory() {
        storeRoles("STAFF", "OWNER")
        openLoaded(FrontOfficeScreenDestination)
        tapContaining("Visitor Records")
        see("You have not added any Visitor Records")
        back()
        tapContaining("Mail & SMS")
        see("Data Loaded Successfully!")
        see("Submit")
        back()
        tapContaining("Inventory & Assets")
        see("Data Loaded Successfully!", substring = true)
    }

    @Test fun ownerRecordsAnAdmissionVisit() {
        val schoolClass = backend.schoolClass("Class 1")
        openVisitors()
        tap("Add Visitor Records")
        // The class dropdown shows "Select" until chosen. Picking "Class 1" stores that class's
        // _id as admissionClass.
        tapInForm("Select"); tap("Class 1")
        type("Full Name of Visitor", "Anil Mehta")
        type("Enter Phone Number", "9811122233")
        type("Enter Email ID", "anil@demo.example")
        type("Enter any message", "Wants a seat in class 1")
        tap("Submit")
        // Matched as a substring because the row shows the name inside a longer text.
        see("Anil Mehta", substring = true)
        val stored = backend.table("visitors").single()
        assertEquals("Admissions", stored.str("purpose"))
        assertEquals(schoolClass.str("_id"), stored.str("admissionClass"))
        assertEquals("9811122233", stored.str("visitorNumber"))
        assertEquals("anil@demo.example", stored.str("visitorEmail"))
    }

    @Test fun aParentVisitAsksForTheStudentAndTheRelation() {
        openVisitors()
        tap("Add Visitor Records")
        // The purpose starts as "Admissions". Choosing a parent visit swaps Admission Class for
        // questions about the student and the relation.
        tapContaining("Admissions"); tap("Parent / Guardian Visits")
        see("Whose parents")
        see("Who is here to visit")
        gone("Admission Class")
    }

    @Test fun aNumberThatIsNotOneIsShownAsTheError() {
        openVisitors()
        tap("Add Visitor Records")
        type("Full Name of Visitor", "Ravi")
        type("Enter Phone Number", "98x11")
        tap("Submit")
        // "98x11" fails number parsing, and the toast shows the parse exception's message as is.
        // The form stays open and no visitor is stored.
        assertEquals("For input string: \"98x11\"", lastToast())
        see("Add Visitor Record")
        assertTrue(backend.table("visitors").isEmpty())
    }

    @Test fun aRecordOpensWithItsMessage() {
        backend.visitor("Kiran Rao", "Asked about the bus routes")
        openVisitors()
        tapContaining("Kiran Rao")
        see("Message from Visitor")
        see("Asked about the bus routes")
    }

    @Test fun ownerEditsARecord() {
        val record = backend.visitor("Kiran Rao", "Asked about the bus routes")
        openVisitors()
        tapContaining("Kiran Rao")
        see("Asked about the bus routes")
        // The first toolbar icon opens the edit form filled with the record. The message field is
        // found by its current text.
        tapToolbarIcon(0)
        type("Asked about the bus routes", "Asked about the fees")
        tap("Submit")
        see("Asked about the fees")
        assertEquals("Asked about the fees", backend.find("visitors", record.str("_id")!!).str("visitorMessage"))
    }

    @Test fun ownerDeletesARecord() {
        val record = backend.visitor("Old visit", "Came in June")
        openVisitors()
        tapContaining("Old visit")
        // The second toolbar icon asks to delete. Confirming leaves the list empty and removes the
        // row with that _id.
        tapToolbarIcon(1)
        see("Delete Visit")
        tap("Delete")
        see("You have not added any Visitor Records")
        assertTrue(backend.table("visitors").none { it.str("_id") == record.str("_id") })
    }
}
