/*
 * Robolectric Compose tests of a seeded student's detail screen, reached from the owner's list.
 * Sections and attendance are seeded through the shared helpers. Image requests are observed by
 * swapping in a recording Coil loader, and pictures are replaced by answering the device picker.
 * Each test checks both the screen and the backend rows.
 */
package bb.centralclass.edu.student

import bb.centralclass.edu.AppTest
import bb.centralclass.edu.destinations.StudentListScreenDestination
import coil.Coil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import stub.backend.id
import stub.backend.str
import java.time.LocalDate

/** A student's detail as the owner opens it from the list: its class and tabs, its pictures, its deletion. */
@Config(qualifiers = PHONE)
class StudentDetailTest : AppTest(mobile = "9876543210") {
    /**
     * recordImages installs a process-wide image loader, so it is reset after every test to keep
     * later tests unaffected.
     */
    @After fun resetCoil() = Coil.reset()

    @Test fun showsTheStudentWithItsClassAndTabs() {
        val section = backend.seedSection("Class 6", "A")
        backend.assign(backend.student("Diya"), section)
        // yesterday's attendance of the section as the attendance routes keep it: Diya absent
        backend.insert("attendance", buildJsonObject {
            put("date", LocalDate.now().minusDays(1).toString()); put("sectionId", section.id); put("instituteLink", section.str("instituteLink"))
            put("entries", buildJsonArray { add(buildJsonObject { put("id", backend.student("Diya").id); put("isPresent", false) }) })
        })
        openAsOwner(StudentListScreenDestination)
        tap("Diya Patel")
        see("STU1002")
        see("0/1")
        see("Absent")
        see("03 Apr 2023")
        see("Class 6 A")
        tap("Basic")
        see("9811100002")
        see("Female")
        tap("Health")
        see("O+")
    }

    @Test fun changesTheBannerAndTheProfilePictureWhichThenShow() {
        // Recording starts before the screen opens, so every image request is captured.
        val shown = recordImages()
        openAsOwner(StudentListScreenDestination)
        tap("Diya Patel")
        see("STU1002")
        // Index 1 is the profile picture and index 0 the banner.
        tapNth(1)
        pickPicture("face.png")
        // Polls the recorded requests, since the picture loads asynchronously after the upload.
        waitFor("the profile picture") { shown.any { it.endsWith("/face.png") } }
        tapNth(0)
        pickPicture("banner.png")
        waitFor("the banner") { shown.any { it.endsWith("/banner.png") } }
        assertEquals("Picture updated successfully", toast())
        // Both uploads must end up in the student's row; this is polled, since storing may lag
        // behind the display.
        waitFor("both pictures stored") {
            with(backend.student("Diya")) { str("imagePath")?.endsWith("/face.png") == true && str("coverImagePath")?.endsWith("/banner.png") == true }
        }
    }

    @Test fun deletesTheStudentOnceConfirmedAndGoesBack() {
        openAsOwner(StudentListScreenDestination)
        tap("Diya Patel")
        // The unlabelled button beside Edit opens the delete confirmation; Cancel must leave all
        // five students in place.
        tapBeside("Edit")
        see("Delete Diya Patel")
        tap("Cancel")
        gone("Delete Diya Patel")
        assertEquals(5, backend.table("students").size)
        tapBeside("Edit")
        tap("Delete")
        see("Aarav Sharma")
        gone("Diya Patel")
        assertEquals("success", toast())
        assertEquals(null, backend.table("students").firstOrNull { it.str("fName") == "Diya" })
    }

    @Test fun aStudentRemovedMeanwhileShowsTheServersMessageAndGoBackLeaves() {
        openAsOwner(StudentListScreenDestination)
        // The student is removed after the list has loaded, so the row still shows but the
        // detail's fetch gets the server's not-found message.
        backend.table("students").remove(backend.student("Diya"))
        tap("Diya Patel")
        see("Student not found")
        tap("Go back")
        see("Aarav Sharma")
    }
}
