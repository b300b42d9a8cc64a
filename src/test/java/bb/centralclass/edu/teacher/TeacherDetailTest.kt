/*
 * Opens a teacher's detail from the owner's list and checks what it shows, its picture changes and
 * its deletion. Pictures are observed through recordImages(), which collects the image paths the
 * screen asks to show. waitFor polls that collection or the backend until a condition holds,
 * because images load and store asynchronously. Coil's global state is reset after each test.
 */
package bb.centralclass.edu.teacher

import bb.centralclass.edu.AppTest
import bb.centralclass.edu.destinations.TeacherListScreenDestination
import bb.centralclass.edu.student.PHONE
import bb.centralclass.edu.student.openAsOwner
import bb.centralclass.edu.student.pickPicture
import bb.centralclass.edu.student.recordImages
import bb.centralclass.edu.student.seedSection
import bb.centralclass.edu.student.seedSubject
import bb.centralclass.edu.student.tapBeside
import bb.centralclass.edu.student.tapNth
import bb.centralclass.edu.student.teacher
import bb.centralclass.edu.student.toast
import bb.centralclass.edu.student.waitFor
import coil.Coil
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import stub.backend.id
import stub.backend.str

/** A teacher's detail as the owner opens it from the list: job role, tabs, pictures and deletion. */
@Config(qualifiers = PHONE)
class TeacherDetailTest : AppTest(mobile = "9876543210") {
    /**
     * Resets Coil's global loader so image recording set up in one test does not carry into the
     * next.
     */
    @After fun resetCoil() = Coil.reset()

    @Test fun showsTheTeacherWithSubjectClassTabsAndPictures() {
        val section = backend.seedSection("Class 7", "B")
        backend.update("teachers", backend.teacher("Ravi").id, mapOf(
            "subject" to JsonPrimitive(backend.seedSubject("Physics").id),
            "imagePath" to JsonPrimitive("file:/pictures/ravi.png"), "coverImagePath" to JsonPrimitive("file:/pictures/school.png"),
        ))
        // The class teacher is set on the section, which is why the detail shows "Class 7-B" for
        // Ravi.
        backend.update("sections", section.id, mapOf("classTeacher" to JsonPrimitive(backend.teacher("Ravi").id)))
        val shown = recordImages()
        openAsOwner(TeacherListScreenDestination)
        tap("Ravi Kumar")
        see("Physics")
        see("Class 7-B")
        // Both the profile and the cover path must reach the image loader, and waitFor retries
        // until they do.
        waitFor("the teacher's pictures") { shown.contains("file:/pictures/ravi.png") && shown.contains("file:/pictures/school.png") }
        tap("Basic")
        see("ravi.kumar@demo.example.com")
        see("9876543211")
    }

    @Test fun changesTheBannerAndTheProfilePicture() {
        val shown = recordImages()
        openAsOwner(TeacherListScreenDestination)
        tap("Priya Nair")
        see("Edit")
        // Going by the waits that follow, the second tappable node opens the profile picture's
        // picker and the first opens the banner's.
        tapNth(1)
        pickPicture("face.png")
        waitFor("the profile picture") { shown.any { it.endsWith("/face.png") } }
        tapNth(0)
        pickPicture("banner.png")
        waitFor("the banner") { shown.any { it.endsWith("/banner.png") } }
        assertEquals("Picture updated successfully", toast())
        // The toast may come before both paths are stored, so the backend row is polled until
        // imagePath and coverImagePath end with the picked names.
        waitFor("both pictures stored") {
            with(backend.teacher("Priya")) { str("imagePath")?.endsWith("/face.png") == true && str("coverImagePath")?.endsWith("/banner.png") == true }
        }
    }

    @Test fun deletesTheTeacherOnceConfirmedAndGoesBack() {
        openAsOwner(TeacherListScreenDestination)
        tap("Priya Nair")
        // The control beside Edit opens the delete confirmation.
        tapBeside("Edit")
        see("Delete Priya Nair")
        tap("Delete")
        see("Ravi Kumar")
        gone("Priya Nair")
        // Back on the list with Priya gone. The toast carries the server's plain "success", and no
        // teacher row with her first name is left.
        assertEquals("success", toast())
        assertEquals(null, backend.table("teachers").firstOrNull { it.str("fName") == "Priya" })
    }

    @Test fun aTeacherRemovedMeanwhileShowsTheServersMessage() {
        openAsOwner(TeacherListScreenDestination)
        // Priya is removed after the list loaded, so opening her detail gets the server's
        // not-found message, and Go back returns to the list.
        backend.table("teachers").remove(backend.teacher("Priya"))
        tap("Priya Nair")
        see("Teacher not found")
        tap("Go back")
        see("Ravi Kumar")
    }
}
