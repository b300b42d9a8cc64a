/*
 * Exercises the owner's teacher list: search, delete through a long press, CSV import from a
 * device file, and the ways into the detail and the edit form. Import goes through tapImport, then
 * pick answers the file picker with a file made by deviceFile or with null. Results are read from
 * the "teachers" table, from the toast, and from backend.log for requests.
 */
package bb.centralclass.edu.teacher

import bb.centralclass.edu.AppTest
import bb.centralclass.edu.destinations.TeacherListScreenDestination
import bb.centralclass.edu.student.PHONE
import bb.centralclass.edu.student.back
import bb.centralclass.edu.student.deviceFile
import bb.centralclass.edu.student.hold
import bb.centralclass.edu.student.openAsOwner
import bb.centralclass.edu.student.pick
import bb.centralclass.edu.student.tapImport
import bb.centralclass.edu.student.toast
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import stub.backend.str

/** The owner's list of teachers and staff: search, delete, CSV import, and the ways into the detail and the form. */
@Config(qualifiers = PHONE)
class TeacherListTest : AppTest(mobile = "9876543210") {
    /**
     * Full names in table order. This lets the delete test check the remaining order and the
     * import test check that the new teacher is added last.
     */
    private fun names() = backend.table("teachers").map { "${it.str("fName")} ${it.str("lName")}" }

    @Test fun listsTheTeachersAndFindsThemByName() {
        openAsOwner(TeacherListScreenDestination)
        listOf("Ravi Kumar", "Sunil Rao", "Priya Nair", "Mohan Lal").forEach { see(it) }
        // The lower-case "nair" finds "Priya Nair", so the search ignores case.
        type("Search for Teacher", "nair")
        see("Priya Nair")
        gone("Ravi Kumar")
        // The search field is found by its current text, "nair". "nobody" matches no teacher.
        type("nair", "nobody")
        see("No result found")
        tap("Clear filter")
        see("Ravi Kumar")
    }

    @Test fun deletesATeacherOnceConfirmed() {
        openAsOwner(TeacherListScreenDestination)
        hold("Sunil Rao")
        tap("Delete")
        see("Delete \"Sunil Rao\"")
        // The first Delete is in the row's menu. This second one confirms in the dialog.
        tap("Delete")
        gone("Sunil Rao")
        assertEquals("success", toast())
        assertEquals(listOf("Ravi Kumar", "Priya Nair", "Mohan Lal"), names())
    }

    @Test fun importsACsvFilePickedFromTheDevice() {
        openAsOwner(TeacherListScreenDestination)
        tapImport("Teachers & Staffs")
        // The "Select CSV File" toast comes before any file is picked.
        assertEquals("Select CSV File", toast())
        // A header row, then one teacher. The header names the stored columns, including gender
        // and staffType.
        pick(deviceFile("teachers.csv", "fName,lName,number,gender,staffType\nNeha,Gupta,9876500002,Female,Teaching\n".toByteArray()))
        see("Neha Gupta")
        assertEquals("success", toast())
        assertEquals("Neha Gupta", names().last())
    }

    @Test fun aRowOpensTheDetailAndEditOpensTheFilledForm() {
        openAsOwner(TeacherListScreenDestination)
        tap("Priya Nair")
        see("Edit")
        see("Attendance")
        back()
        hold("Ravi Kumar")
        tap("Edit Teacher Or Staff")
        see("Edit Teacher")
        see("Ravi")
        see("ravi.kumar@demo.example.com")
    }

    @Test fun aPickerReturningNoFileSaysSoAndImportsNothing() {
        openAsOwner(TeacherListScreenDestination)
        tapImport("Teachers & Staffs")
        pick(null)
        assertEquals("No file selected", toast())
        // With no file picked, no request whose log entry contains "teacher/import" is sent.
        assertEquals(0, backend.log.count { "teacher/import" in it })
    }

    @Test fun aCsvRowWithoutAGenderShowsTheServersMessageAndImportsNothing() {
        openAsOwner(TeacherListScreenDestination)
        tapImport("Teachers & Staffs")
        // The CSV has no gender column. The server's message is shown as is, no teacher is added,
        // and the importing indicator goes away.
        pick(deviceFile("teachers.csv", "fName,lName,number\nNeha,Gupta,9876500002\n".toByteArray()))
        assertEquals("Invalid file: row 1 has no gender", toast())
        assertEquals(4, backend.table("teachers").size)
        gone("Importing Teachers")
    }
}
