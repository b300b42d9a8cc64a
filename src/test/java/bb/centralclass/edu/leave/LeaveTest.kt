/*
 * Drives the leave screens end to end. Each test seeds leave, class and section rows straight into
 * the backend tables, stores the user's roles with storeRoles, then opens the screen through
 * openLoaded. It taps through the UI and checks both the text shown and the rows the app wrote
 * back. Roles are stored before openLoaded in every test, since they decide which tabs and buttons
 * the list offers. The lookup helpers find records by mobile number and throw
 * NoSuchElementException when no seeded row matches.
 */
package bb.centralclass.edu.leave

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import bb.centralclass.edu.AppTest
import bb.centralclass.edu.back
import bb.centralclass.edu.tapContaining
import bb.centralclass.edu.destinations.AddLeaveScreenDestination
import bb.centralclass.edu.destinations.LeaveListScreenDestination
import bb.centralclass.edu.lastStartedIntent
import bb.centralclass.edu.lastToast
import bb.centralclass.edu.openLoaded
import bb.centralclass.edu.storeRoles
import bb.centralclass.edu.student.assign
import bb.centralclass.edu.tapInForm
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

/**
 * Teachers keep their phone under "number", while users (next line) keep it under "mobile"; each
 * helper returns the first match.
 */
private fun Backend.teacher(mobile: String) = table("teachers").first { it.str("number") == mobile }
private fun Backend.user(mobile: String) = table("users").first { it.str("mobile") == mobile }

/** A pending leave as the stand-in stores an application (the applicant's user, and their teacher or student record). */
private fun Backend.pendingLeave(name: String, userId: String?, teacherId: String? = null, studentId: String? = null): JsonObject =
    insert("leaves", buildJsonObject {
        // Every seeded leave gets the same duration and date range, so tests tell leaves apart
        // only by their name.
        put("name", name); put("duration", "Full Day"); put("fromDate", "2026-03-02"); put("toDate", "2026-03-03")
        // Takes the first leave type, so the leaveTypes table must hold at least one. The status
        // starts as "Pending", which is what brings the Approve and Reject buttons.
        put("leaveType", table("leaveTypes").first().str("_id")); put("status", "Pending")
        // The callers below pass userId with teacherId for a teacher's leave, a null userId with
        // studentId for a student's leave, and userId alone for the owner's own leave.
        put("userId", userId); put("teacherId", teacherId); put("studentId", studentId); put("isTempClassTeacher", false)
    })

/** Makes the teacher with this mobile the class teacher of the first section. */
private fun Backend.makeClassTeacher(mobile: String): JsonObject {
    // The class and section link to the institute with slug "demo" by its _id, not by the slug.
    val demo = table("institutes").first { it.str("slug") == "demo" }.str("_id")
    val classRecord = insert("classes", buildJsonObject { put("name", "Class 5"); put("instituteLink", demo) })
    val section = insert("sections", buildJsonObject { put("name", "A"); put("classLink", classRecord.str("_id")); put("instituteLink", demo) })
    // The classTeacher field holds the teacher's _id, and that link is what the class-teacher
    // approval flow and ClassTeacherLeaveTest rely on.
    update("sections", section.str("_id")!!, mapOf("classTeacher" to JsonPrimitive(teacher(mobile).str("_id"))))
    return section
}

/** The owner decides staff and teacher leaves: Decisions and My Leaves tabs. */
@Config(qualifiers = "w411dp-h891dp")
class OwnerLeaveTest : AppTest(mobile = "9876543210") {
    /**
     * OWNER among the stored roles is what brings the Decisions tab these tests start from.
     */
    private fun openLeaves() {
        storeRoles("STAFF", "OWNER")
        openLoaded(LeaveListScreenDestination)
    }

    /**
     * The leave is seeded before the screen opens, so the first load already lists it. The backend
     * stores the decision as "Approve", while the screen shows "Approved".
     */
    @Test fun ownerApprovesATeachersLeave() {
        val leave = backend.pendingLeave("Family wedding", backend.user("9876543211").str("_id"), backend.teacher("9876543211").str("_id"))
        openLeaves()
        see("Decisions")
        tapContaining("Family wedding")
        see("Ravi Kumar", substring = true)
        see("Pending")
        tap("Approve")
        see("Approved")
        gone("Approve")
        assertEquals("Approve", backend.find("leaves", leave.str("_id")!!).str("status"))
    }

    /**
     * Because the applicant is a class teacher, approving asks for a substitute first. The test
     * checks three writes: the status, tempTeacherId set to the chosen teacher's _id, and exactly
     * one tempClassTeachers row whose sectionId is the section.
     */
    @Test fun approvingAClassTeachersLeaveAsksForATemporaryClassTeacher() {
        val section = backend.makeClassTeacher("9876543211")
        val leave = backend.pendingLeave("Conference", backend.user("9876543211").str("_id"), backend.teacher("9876543211").str("_id"))
        openLeaves()
        tapContaining("Conference")
        tap("Approve")
        see("Ravi Kumar is a class teacher for", substring = true)
        tap("Select Substitute Class Teacher")
        tap("Priya Nair")
        tap("Approve Leave Application")
        see("Approved")
        val stored = backend.find("leaves", leave.str("_id")!!)
        assertEquals("Approve", stored.str("status"))
        assertEquals(backend.teacher("9876543214").str("_id"), stored.str("tempTeacherId"))
        assertEquals(section.str("_id"), backend.table("tempClassTeachers").single().str("sectionId"))
    }

    /**
     * The typed reason is saved as the leave's cancelReason, and after back() the list shows it
     * under "Cancel Reason".
     */
    @Test fun rejectingTakesAReasonThatTheListShows() {
        val leave = backend.pendingLeave("Trip", backend.user("9876543211").str("_id"), backend.teacher("9876543211").str("_id"))
        openLeaves()
        tapContaining("Trip")
        tap("Reject")
        see("Cancellation reason for this leave application")
        type("Enter Cancellation Reason", "Exams that week")
        tap("Reject Leave Application")
        see("Rejected")
        assertEquals("Exams that week", backend.find("leaves", leave.str("_id")!!).str("cancelReason"))
        back()
        see("Cancel Reason")
        see("Exams that week")
    }

    /**
     * Tapping the applicant's name inside the leave detail opens the teacher's record: its "Basic"
     * tab shows, and the leave's name is no longer on screen.
     */
    @Test fun tappingTheTeacherOpensTheirDetail() {
        backend.pendingLeave("Seminar", backend.user("9876543213").str("_id"), backend.teacher("9876543213").str("_id"))
        openLeaves()
        tapContaining("Seminar")
        tapContaining("Sunil Rao")
        see("Basic")
        gone("Seminar")
    }

    /**
     * This leave carries only the owner's userId, so it appears under My Leaves rather than
     * Decisions. Apply For Leave is offered only on that tab.
     */
    @Test fun ownLeavesAreUnderMyLeavesWhereApplyIsOffered() {
        backend.pendingLeave("Own leave", backend.owner.str("_id"))
        openLeaves()
        see("Decisions")
        gone("Apply For Leave")
        tap("My Leaves")
        see("Own leave", substring = true)
        see("Apply For Leave")
        // Nobody decides their own leave: no decision buttons.
        tapContaining("Own leave")
        see("Pending")
        gone("Approve")
        gone("Reject")
    }
}

/** A teacher applies for leave. */
@Config(qualifiers = "w411dp-h891dp")
class TeacherLeaveTest : AppTest(mobile = "9876543211") {
    /**
     * The form's pickers are all labelled Select. In order, these taps choose the leave type,
     * accept two date pickers with Ok, and choose the duration.
     */
    private fun fillForm(reason: String) {
        type("Leave name", reason)
        tapInForm("Select"); tap("SL - Sick")
        tapInForm("Select"); tap("Ok")
        tapInForm("Select"); tap("Ok")
        tapInForm("Select"); tap("Half Day")
    }

    /**
     * The new row is checked field by field: the name, the Half Day duration, the _id of the leave
     * type with code SL, and the applicant's teacher _id.
     */
    @Test fun teacherAppliesForLeave() {
        storeRoles("STAFF", "OTHER_STAFF")
        openLoaded(LeaveListScreenDestination)
        see("All my approved & pending Leaves")
        tap("Apply For Leave")
        see("Apply for Leave")
        fillForm("Doctor visit")
        tap("Apply For Leave Now")
        see("Doctor visit", substring = true)
        see("Pending", substring = true)
        // single() also asserts that exactly one leave was written.
        val stored = backend.table("leaves").single()
        assertEquals("Doctor visit", stored.str("name"))
        assertEquals("Half Day", stored.str("duration"))
        assertEquals(backend.table("leaveTypes").first { it.str("code") == "SL" }.str("_id"), stored.str("leaveType"))
        assertEquals(backend.teacher("9876543211").str("_id"), stored.str("teacherId"))
    }

    /**
     * submit is a lambda, so each assertion finds the button again after the screen recomposes.
     */
    @Test fun applyIsEnabledOnlyOnceEveryRuleHolds() {
        storeRoles("STAFF", "OTHER_STAFF")
        openLoaded(LeaveListScreenDestination)
        tap("Apply For Leave")
        val submit = { compose.onAllNodes(hasText("Apply For Leave Now") and hasClickAction())[0] }
        submit().assertIsNotEnabled()
        fillForm("D")
        // The reason needs at least two characters.
        submit().assertIsNotEnabled()
        // The field is found by the text it now shows, "D", and replaced with two characters,
        // which enables the button.
        type("D", "Do")
        submit().assertIsEnabled()
        // Emptying the reason disables the button again, so the rule is checked both ways.
        type("Do", "")
        submit().assertIsNotEnabled()
    }

    @Test fun aToDateBeforeTheFromDateIsRefused() {
        storeRoles("STAFF", "OTHER_STAFF")
        openLoaded(LeaveListScreenDestination)
        tap("Apply For Leave")
        type("Leave name", "Back to front")
        tapInForm("Select"); tap("CL - Casual")
        // From the month's last day to its first.
        val days = { compose.onAllNodes(hasText(", 20", substring = true) and hasClickAction()) }
        // The from date takes the last day and the to date takes the first, so toDate falls before
        // fromDate.
        tapInForm("Select"); days().let { it[it.fetchSemanticsNodes().size - 1].performScrollTo().performClick() }; tap("Ok")
        tapInForm("Select"); days()[0].performScrollTo().performClick(); tap("Ok")
        tapInForm("Select"); tap("A Few Days")
        tap("Apply For Leave Now")
        // pass(500) lets the toast post before lastToast reads it. The form stays open and no
        // leave row is written.
        pass(500)
        assertEquals("toDate must not be before fromDate", lastToast())
        see("Apply For Leave Now")
        assertTrue(backend.table("leaves").isEmpty())
    }
}

/** A parent applies for leave for their child (Meena Iyer, Ananya's mother); the app opens the form as its button does. */
@Config(qualifiers = "w411dp-h891dp")
class ParentLeaveTest : AppTest(mobile = "9876543212") {
    /**
     * The form opens directly through AddLeaveScreenDestination. The stored leave carries the
     * child's studentId and a null teacherId.
     */
    @Test fun aParentsLeaveIsTheirChilds() {
        storeRoles("PARENT", "OTHER_STAFF")
        openLoaded(AddLeaveScreenDestination())
        type("Leave name", "Fever")
        tapInForm("Select"); tap("SL - Sick")
        tapInForm("Select"); tap("Ok")
        tapInForm("Select"); tap("Ok")
        tapInForm("Select"); tap("Full Day")
        tap("Apply For Leave Now")
        // waitFor polls until the submit reaches the backend, because nothing on screen is checked
        // before the row is read.
        waitFor { backend.table("leaves").isNotEmpty() }
        val stored = backend.table("leaves").single()
        assertEquals(backend.table("students").first { it.str("fName") == "Ananya" }.str("_id"), stored.str("studentId"))
        assertEquals(null, stored.str("teacherId"))
    }
}

/**
 * A teacher who is their section's class teacher (so the profile the app loads at its start says so): they decide
 * their students' leaves.
 */
@Config(qualifiers = "w411dp-h891dp")
class ClassTeacherLeaveTest : AppTest(mobile = "9876543211") {
    /**
     * A field initializer runs when the test instance is constructed, and JUnit builds a new
     * instance for each test, so every test gets its own fresh section.
     */
    private val section = backend.makeClassTeacher("9876543211")

    @Test fun classTeacherDecidesTheirStudentsLeaves() {
        // The student is placed in the class teacher's section and given a father's name and
        // number. The leave carries only studentId, with a null userId.
        val student = backend.table("students").first { it.str("fName") == "Diya" }
        backend.assign(student, section)
        backend.update("students", student.str("_id")!!, mapOf(
            "fatherFullName" to JsonPrimitive("Raj Patel"), "fatherNumber" to JsonPrimitive("9822200001"),
        ))
        val leave = backend.pendingLeave("Fever", null, studentId = student.str("_id"))
        storeRoles("STAFF", "CLASS_TEACHER")
        openLoaded(LeaveListScreenDestination)
        see("Students")
        tapContaining("Fever")
        see("Diya Patel", substring = true)
        see("Raj Patel")
        see("Father")
        tap("Call")
        assertEquals("tel:9811100002", lastStartedIntent()?.data.toString())
        tap("Approve")
        see("Approved")
        assertEquals("Approve", backend.find("leaves", leave.str("_id")!!).str("status"))
    }

    /**
     * With CLASS_TEACHER among the roles but nothing allowing an application, My Leaves shows its
     * empty state and no apply button.
     */
    @Test fun aClassTeacherWithoutApplyLeaveIsNotOfferedToApply() {
        storeRoles("STAFF", "CLASS_TEACHER")
        openLoaded(LeaveListScreenDestination)
        tap("My Leaves")
        see("No Leaves Found")
        gone("Apply For Leave")
    }

    /**
     * Tapping the student's short name inside the leave opens their record, which shows the full
     * name and the STU code.
     */
    @Test fun tappingTheStudentOpensTheirDetail() {
        val student = backend.table("students").first { it.str("fName") == "Kabir" }
        backend.assign(student, section)
        backend.pendingLeave("Sports meet", null, studentId = student.str("_id"))
        storeRoles("STAFF", "CLASS_TEACHER")
        openLoaded(LeaveListScreenDestination)
        tapContaining("Sports meet")
        tapContaining("Kabir Gill")
        see("Kabir Singh Gill")
        see("STU1003")
    }
}
