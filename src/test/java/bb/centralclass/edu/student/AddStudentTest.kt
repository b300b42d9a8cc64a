/*
 * Robolectric Compose tests of the owner's student form on a phone-sized screen: creating a
 * student through every tab, editing a seeded one from its detail, and a rejection by the server.
 * The shared helpers open the list as the owner and fill in dropdowns, dates, switches and device
 * files. Each test then reads the stored student back from the backend by first name.
 */
package bb.centralclass.edu.student

import bb.centralclass.edu.AppTest
import bb.centralclass.edu.destinations.StudentListScreenDestination
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import stub.backend.str

/** The owner adds a student through the form's tabs, and edits one from its detail. */
@Config(qualifiers = PHONE)
class AddStudentTest : AppTest(mobile = "9876543210") {
    @Test fun createsAStudentFromTheTabsAndTheListShowsIt() {
        openAsOwner(StudentListScreenDestination)
        tap("Add Student")
        tap("Select File")
        pickPicture("meera.png")
        type("Enter First Name", "Meera")
        type("Enter Last Name", "Joshi")
        choose("Gender*", "Female")
        // Returns the first day of the current month, which the stored DOB must start with.
        val born = pickFirstOfMonth("Date of Birth")
        type("Enter Email ID", "meera@example.com")
        choose("Religion", "Hinduism")
        tap("Address")
        type("Area/Village Name", "MG Road")
        choose("State", "Kerala")
        tap("Health")
        type("Height in cms", "140")
        choose("Blood Group", "A+")
        tap("Parents")
        type("Enter Full Name", "Ravi Joshi")
        // The guardian's name field has the same placeholder as the parent's; the stored
        // isLocalGuardian is expected to be "true".
        tap("Local Guardian")
        type("Enter Full Name", "Kamla Devi")
        choose("Relation with Student", "Aunt")
        tap("Admission")
        choose("Admission Session", "2024")
        switch("Hostel Required?")
        tap("Documents")
        choose("TC Received", "Yes")
        tap("Upload Document")
        // The eight bytes of "%PDF-1.4" make the document's stored size 8, which is checked at the
        // end.
        pick(deviceFile("tc.pdf", "%PDF-1.4".toByteArray()))
        tap("Submit")
        // Dismisses the success sheet before searching the list.
        tap("Okay")
        type("Search for Students", "Meera")
        see("Meera Joshi")
        val meera = backend.student("Meera")
        // The expected values line up with the field names below, index by index; the second
        // "true" comes from the hostel switch.
        assertEquals(
            listOf("Joshi", "Female", "meera@example.com", "Hinduism", "MG Road", "Kerala", "140", "A+", "Ravi Joshi", "true", "Kamla Devi", "Aunt", "2024", "true", "Yes"),
            listOf("lName", "gender", "email", "religion", "street", "state", "heightInCM", "bloodGroup", "fatherFullName", "isLocalGuardian",
                "localGuardianName", "relationWithStudent", "admissionSessionYear", "hostel", "tcReceived").map { meera.str(it) },
        )
        assertTrue(meera.str("DOB")!!.startsWith(born))
        assertTrue(meera.str("imagePath")!!.endsWith("/meera.png"))
        assertEquals(8, (meera["pdfPath"] as JsonArray).single().jsonObject.str("size")!!.toInt())
    }

    @Test fun editFromTheDetailUpdatesTheStudent() {
        openAsOwner(StudentListScreenDestination)
        tap("Diya Patel")
        tap("Edit")
        see("Edit Student")
        type("Patel", "Patel-Shah")
        tap("Parents")
        type("Enter Full Name", "Mahesh Patel")
        tap("Update")
        see("Form Submitted Successfully")
        tap("Okay")
        see("Diya Patel-Shah")
        val diya = backend.student("Diya")
        // The seeded secretId must survive the update unchanged.
        assertEquals(listOf("Patel-Shah", "Mahesh Patel", "STU1002"), listOf(diya.str("lName"), diya.str("fatherFullName"), diya.str("secretId")))
    }

    @Test fun theServerRefusingAStudentWithoutAFirstNameShowsTheErrorSheet() {
        openAsOwner(StudentListScreenDestination)
        tap("Add Student")
        type("Enter Last Name", "Joshi")
        tap("Submit")
        // The server's message appears in a sheet; Okay closes it and leaves the form open.
        see("fName is required")
        tap("Okay")
        gone("fName is required")
        see("Add Student")
        // The five seeded students are still the only ones, so nothing was stored.
        assertEquals(5, backend.table("students").size)
    }
}
