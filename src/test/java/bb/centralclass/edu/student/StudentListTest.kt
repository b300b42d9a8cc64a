/*
 * Robolectric Compose tests of the owner's student list over the five seeded students: search,
 * deletion, CSV import, the empty and failed states, and the routes into the detail and the form.
 * An import is started from the top-bar action and completed by answering the device picker with a
 * CSV written to the cache directory. Assertions read the screen, the latest toast and the
 * backend's students table or request log.
 */
package bb.centralclass.edu.student

import bb.centralclass.edu.AppTest
import bb.centralclass.edu.destinations.StudentListScreenDestination
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import stub.backend.instituteBySlug
import stub.backend.str

/**
 * A header line and two rows, each with a first name, so the whole file imports.
 */
private const val TWO_STUDENTS = "fName,lName,number,gender\nMeera,Joshi,9811100009,Female\nArjun,Rao,9811100010,Male\n"

/** The owner's student list: search, delete, CSV import, and the ways into the detail and the form. */
@Config(qualifiers = PHONE)
class StudentListTest : AppTest(mobile = "9876543210") {
    /**
     * Full names in table order, so newly imported rows come after the seeded ones.
     */
    private fun names() = backend.table("students").map { "${it.str("fName")} ${it.str("lName")}" }

    @Test fun listsTheStudentsAndFindsThemByName() {
        openAsOwner(StudentListScreenDestination)
        listOf("Aarav Sharma", "Diya Patel", "Kabir Gill", "Ananya Iyer", "Rohan Das").forEach { see(it) }
        // A lowercase query still finds the capitalised name.
        type("Search for Students", "diya")
        see("Diya Patel")
        gone("Aarav Sharma")
        type("diya", "nobody")
        see("No result found")
        tap("Clear filter")
        see("Aarav Sharma")
        see("Diya Patel")
    }

    @Test fun deletesAStudentOnceConfirmedAndShowsTheServersMessage() {
        openAsOwner(StudentListScreenDestination)
        hold("Kabir Gill")
        tap("Delete")
        // The confirmation quotes the full name, and the second Delete confirms it.
        see("Delete \"Kabir Gill\"")
        tap("Delete")
        gone("Kabir Gill")
        assertEquals("success", toast())
        assertEquals(listOf("Aarav Sharma", "Diya Patel", "Ananya Iyer", "Rohan Das"), names())
    }

    @Test fun importsACsvFilePickedFromTheDeviceUnderTheProgressSheet() {
        openAsOwner(StudentListScreenDestination)
        tapImport("Students")
        // The app announces the picker with a toast before it opens.
        assertEquals("Select CSV File", toast())
        pick(deviceFile("students.csv", TWO_STUDENTS.toByteArray()))
        see("Importing Students")
        gone("Importing Students")
        assertEquals("success", toast())
        type("Search for Students", "Joshi")
        see("Meera Joshi")
        // drop(5) skips the seeded students; the imported rows follow in the CSV's order.
        assertEquals(listOf("Meera Joshi", "Arjun Rao"), names().drop(5))
    }

    @Test fun aRowOpensTheDetailAndEditOpensTheFilledForm() {
        openAsOwner(StudentListScreenDestination)
        tap("Diya Patel")
        see("STU1002")
        // Returns to the list so the long press reaches the row menu.
        back()
        hold("Kabir Gill")
        tap("Edit Student")
        see("Edit Student")
        see("Kabir")
        see("Gill")
        see("Update")
    }

    @Test fun aPickerReturningNoFileSaysSoAndImportsNothing() {
        openAsOwner(StudentListScreenDestination)
        tapImport("Students")
        pick(null)
        assertEquals("No file selected", toast())
        // A picker that returns no data must not reach the import route at all.
        assertEquals(0, backend.log.count { "student/import" in it })
    }

    @Test fun aCsvRowWithoutAFirstNameShowsTheServersMessageAndImportsNothing() {
        openAsOwner(StudentListScreenDestination)
        tapImport("Students")
        // The second data row has an empty fName; the whole file is refused, so even the valid
        // first row is not stored.
        pick(deviceFile("students.csv", "fName,lName,number\nMeera,Joshi,9811100009\n,Rao,9811100010\n".toByteArray()))
        gone("Importing Students")
        assertEquals("Invalid file: row 2 has no fName", toast())
        assertEquals(5, backend.table("students").size)
    }

    @Test fun withoutStudentsTheEmptyPageOffersTheFormAndTheImport() {
        // Empties the table so the list shows its empty page.
        backend.table("students").clear()
        openAsOwner(StudentListScreenDestination)
        see("No students yet")
        tap("Add Single Student")
        see("Add Student")
        // Back on the empty page, whose import button opens the picker answered next.
        back()
        tap("Import Students List")
        pick(deviceFile("students.csv", TWO_STUDENTS.toByteArray()))
        see("Meera Joshi")
        see("Arjun Rao")
        gone("No students yet")
    }

    @Test fun aFailedLoadShowsTheErrorAndTryAgainLoadsTheList() {
        // A student holding only an id and an institute link makes the list's load fail; once it
        // is removed, retrying must succeed.
        val unreadable = JsonObject(mapOf("_id" to JsonPrimitive("unreadable"), "instituteLink" to JsonPrimitive(backend.instituteBySlug("demo")!!.str("_id"))))
        backend.table("students").add(unreadable)
        openAsOwner(StudentListScreenDestination)
        see("Oops!")
        gone("Aarav Sharma")
        backend.table("students").remove(unreadable)
        tap("Try again")
        see("Aarav Sharma")
        gone("Oops!")
    }
}
