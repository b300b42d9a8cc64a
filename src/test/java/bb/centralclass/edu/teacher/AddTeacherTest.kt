/*
 * Tests the teacher form opened from the owner's teacher list. startForm fills the first tab. Each
 * test then moves through the "Job Role" and "Address" tabs with choose, switch and type, and
 * submits. The result is checked through the stored teacher row, found by first name with
 * backend.teacher. The tests rely on the backend starting with four teachers, among them Ravi,
 * Mohan and Priya.
 */
package bb.centralclass.edu.teacher

import bb.centralclass.edu.AppTest
import bb.centralclass.edu.destinations.TeacherListScreenDestination
import bb.centralclass.edu.student.PHONE
import bb.centralclass.edu.student.choose
import bb.centralclass.edu.student.hold
import bb.centralclass.edu.student.openAsOwner
import bb.centralclass.edu.student.pickPicture
import bb.centralclass.edu.student.seedSection
import bb.centralclass.edu.student.seedSubject
import bb.centralclass.edu.student.switch
import bb.centralclass.edu.student.teacher
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import stub.backend.id
import stub.backend.str

/** The owner adds teachers and staff through the form's tabs (subjects and classes from the stand-in) and edits one. */
@Config(qualifiers = PHONE)
class AddTeacherTest : AppTest(mobile = "9876543210") {
    /**
     * Leaves the form on its first tab with first name, last name and phone filled. No gender is
     * chosen, so submitting right away is refused (see the gender test).
     */
    private fun startForm(first: String, last: String) {
        openAsOwner(TeacherListScreenDestination)
        tap("Add Teacher")
        type("Enter First Name", first)
        type("Enter Last Name", last)
        type("Enter Phone Number", "9876500001")
    }

    @Test fun createsAClassTeacherWithSubjectClassAndJobRole() {
        val physics = backend.seedSubject("Physics")
        val section = backend.seedSection("Class 7", "B")
        startForm("Anil", "Verma")
        // pickPicture answers the file picker that Select File opens with a file named anil.png.
        tap("Select File")
        pickPicture("anil.png")
        choose("Gender*", "Male")
        tap("Job Role")
        choose("Staff Type", "Teaching")
        choose("Teaching Subject", "Physics")
        // Turning on Class Teacher? is what makes the class and section choices below available.
        switch("Class Teacher?")
        choose("Select Class", "Class 7")
        choose("Select Section", "B")
        choose("Job Role", "Teacher")
        tap("Address")
        type("City", "Kochi")
        tap("Submit")
        see("Form Submitted Successfully")
        tap("Okay")
        see("Anil Verma")
        see("Physics", substring = true)
        val anil = backend.teacher("Anil")
        // Each expected value is paired by position with the column name below it. The subject is
        // stored as the seeded subject's id, and the city typed into "City" is stored under
        // "town".
        assertEquals(
            listOf("Verma", "Male", "9876500001", "Teaching", physics.id, "Teacher", "Kochi"),
            listOf("lName", "gender", "number", "staffType", "subject", "jobRole", "town").map { anil.str(it) },
        )
        // the class teacher is the section's, as Class detail and the timetable assign one
        assertEquals(anil.id, backend.find("sections", section.id).str("classTeacher"))
        // The stored path ends with the picked file's name, so the picture went with the form.
        assertTrue(anil.str("imagePath")!!.endsWith("/anil.png"))
    }

    /**
     * Chooses Teaching and a subject first, then switches to Non-Teaching. This shows the subject
     * and class teacher fields leave the form and the stored subject is null.
     */
    @Test fun nonTeachingStaffHaveNeitherSubjectNorClass() {
        backend.seedSubject("Physics")
        startForm("Geeta", "Rani")
        choose("Gender*", "Female")
        tap("Job Role")
        choose("Staff Type", "Teaching")
        choose("Teaching Subject", "Physics")
        choose("Staff Type", "Non-Teaching")
        gone("Teaching Subject")
        gone("Class Teacher?")
        choose("Job Role", "Hostel Manager")
        tap("Submit")
        see("Form Submitted Successfully")
        val geeta = backend.teacher("Geeta")
        assertEquals(listOf("Non-Teaching", null, "Hostel Manager"), listOf("staffType", "subject", "jobRole").map { geeta.str(it) })
    }

    @Test fun editFromTheDetailUpdatesTheTeacher() {
        // The state is stored by id, so Karnataka's id is looked up by name in the "states" table.
        val karnataka = backend.table("states").first { it.str("name") == "Karnataka" }.id
        // Gives Mohan a state and health values before the form loads them. Only the last name is
        // changed on screen, and the final check expects the rest to survive the update.
        backend.update("teachers", backend.teacher("Mohan").id, mapOf("state" to JsonPrimitive(karnataka), "visionL" to JsonPrimitive(6.5), "dental" to JsonPrimitive("Good")))
        openAsOwner(TeacherListScreenDestination)
        tap("Mohan Lal")
        tap("Edit")
        see("Edit Teacher")
        // The last name field is found by the value it was loaded with, "Lal".
        type("Lal", "Lal Sharma")
        tap("Update")
        see("Form Submitted Successfully")
        tap("Okay")
        see("Mohan Lal Sharma")
        // the health values the form was loaded with are sent back unchanged
        assertEquals(listOf("Lal Sharma", "Non-Teaching", karnataka, "6.5", "Good"), listOf("lName", "staffType", "state", "visionL", "dental").map { backend.teacher("Mohan").str(it) })
    }

    /**
     * No gender was chosen, so the server refuses. Its message is shown in a sheet that Okay
     * closes, leaving the form open.
     */
    @Test fun theServerRefusingATeacherWithoutAGenderShowsTheErrorSheet() {
        startForm("Anil", "Verma")
        tap("Submit")
        see("gender is required")
        tap("Okay")
        gone("gender is required")
        see("Add Teacher")
        // Still the four seeded teachers, so the refused form added no row.
        assertEquals(4, backend.table("teachers").size)
    }

    @Test fun editingATeacherRemovedMeanwhileShowsTheServersMessageAndGoBackLeaves() {
        openAsOwner(TeacherListScreenDestination)
        // Ravi is removed after the list has loaded. His row is still shown, but loading him for
        // editing gets the server's "Teacher not found".
        backend.table("teachers").remove(backend.teacher("Ravi"))
        hold("Ravi Kumar")
        tap("Edit Teacher Or Staff")
        see("Teacher not found")
        tap("Go back")
        see("Teachers & Staffs")
    }
}
