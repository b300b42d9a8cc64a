/*
 * Runs the complaint screen from both sides. The teacher, with staff role OTHER_STAFF, submits a
 * report, and the owner acts on one. openAs logs the user in and opens the list. pendingComplaint
 * inserts a pending complaint straight into the backend, so the owner's tests start with something
 * to decide. Each test then checks the stored complaints row, the latest toast, or the activity
 * that was started.
 */
package bb.centralclass.edu.complain

import android.content.Intent
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import bb.centralclass.edu.AppTest
import bb.centralclass.edu.destinations.ComplainListScreenDestination
import bb.centralclass.edu.student.recordImages
import bb.centralclass.edu.student.waitFor
import coil.Coil
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.str

/**
 * Mobiles of the seeded owner and teacher. The teacher's number also matches the teachers row and
 * is the number that gets dialled.
 */
private const val OWNER = "9876543210"
private const val TEACHER = "9876543211"

/** Complaints, suggestions and requests: a teacher submits one, the owner takes action on it or rejects it. */
class ComplainTest : AppTest() {
    /**
     * Coil's singleton image loader is reset after every test, so one test's image setup does not
     * reach the next.
     */
    @After fun resetCoil() = Coil.reset()

    /**
     * first throws if no user has this mobile.
     */
    private fun user(mobile: String) = backend.table("users").first { it.str("mobile") == mobile }

    /** A pending complaint the teacher submitted, as POST complaint stores it. */
    private fun pendingComplaint(message: String): JsonObject = backend.insert("complaints", buildJsonObject {
        put("requestName", message); put("requestType", "Complaint"); put("against", "Admin"); put("isStayAnonymous", false)
        // Linked to the demo institute and to the teacher's user id, so both the owner and the
        // submitting teacher see it in their lists.
        put("status", "Pending"); put("instituteLink", backend.table("institutes").first { it.str("slug") == "demo" }.str("_id"))
        put("submittedBy", user(TEACHER).str("_id")); put("submittedByType", "Staff")
    })

    /**
     * Opens the form, then fills the message, the type and the target in that order, choosing each
     * option from the list opened by its label.
     */
    private fun fillReport(message: String, type: String, against: String) {
        tap("Submit Report")
        see("Enter your message")
        type("Enter your message", message)
        tap("Select"); tap(type)
        tap("Against"); tap(against)
    }

    /**
     * The empty list shows its message. After sending, the report is listed and stored as Pending,
     * with the teacher's user id as submitter.
     */
    @Test fun teacherSubmitsAReportToTheAdmin() {
        openAs(TEACHER, ComplainListScreenDestination, staffRole = "OTHER_STAFF")
        see("You have not submitted any requests to the admin")
        fillReport("The library closes too early", "Suggestion", "Admin")
        tap("Send Complaint & Suggestion")
        see("The library closes too early")
        val stored = backend.table("complaints").single()
        assertEquals(listOf("Suggestion", "Admin", "Pending", user(TEACHER).str("_id")),
            listOf(stored.str("requestType"), stored.str("against"), stored.str("status"), stored.str("submittedBy")))
    }

    /**
     * Checking after each step shows that Send stays disabled until the message, the type and the
     * target are all set.
     */
    @Test fun sendWaitsForTheMessageTheTypeAndWhomItIsAgainst() {
        openAs(TEACHER, ComplainListScreenDestination, staffRole = "OTHER_STAFF")
        tap("Submit Report")
        see("Enter your message")
        // A lambda, so each check looks the button up again after the form recomposes.
        val send = { see("Send Complaint & Suggestion") }
        send().assertIsNotEnabled()
        type("Enter your message", "Fans do not work")
        send().assertIsNotEnabled()
        tap("Select"); tap("Complaint")
        send().assertIsNotEnabled()
        tap("Against"); tap("Admin")
        send().assertIsEnabled()
    }

    @Test fun aComplaintAgainstATeacherNamesTheTeacher() {
        openAs(TEACHER, ComplainListScreenDestination, staffRole = "OTHER_STAFF")
        fillReport("Homework is never checked", "Complaint", "Teacher")
        // Against Teacher adds a second Select for the teacher, which can sit below the fold, so
        // it is scrolled to first. The stored selectTeacher is the teacher row's id.
        scrollTap("Select"); tap("Priya Nair")
        tap("Send Complaint & Suggestion")
        see("Homework is never checked")
        val priya = backend.table("teachers").first { it.str("fName") == "Priya" }
        assertEquals(priya.str("_id"), backend.table("complaints").single().str("selectTeacher"))
    }

    /**
     * The form lets this through, and the server refuses it. Its message shows as a toast, Send
     * stays enabled for another try, and nothing is stored.
     */
    @Test fun aComplaintAgainstATeacherWithoutTheTeacherIsRefusedAndTheFormStays() {
        openAs(TEACHER, ComplainListScreenDestination, staffRole = "OTHER_STAFF")
        fillReport("Nobody listens", "Request", "Teacher")
        tap("Send Complaint & Suggestion")
        assertEquals("selectTeacher is required", ShadowToast.getTextOfLatestToast())
        see("Send Complaint & Suggestion").assertIsEnabled()
        assertEquals(0, backend.table("complaints").size)
    }

    /**
     * Take Action stores ActionTaken, shows the new status and removes Reject.
     */
    @Test fun ownerTakesActionOnAPendingComplaint() {
        pendingComplaint("Bus is late")
        openAs(OWNER, ComplainListScreenDestination)
        tap("Bus is late")
        see("Ravi Kumar")
        tap("Take Action")
        see("Action Taken")
        gone("Reject")
        assertEquals("ActionTaken", backend.table("complaints").single().str("status"))
    }

    /**
     * Reject asks for a reason. The stored row holds the Rejected status and that exact reason,
     * and Take Action is no longer offered.
     */
    @Test fun ownerRejectsWithAReason() {
        pendingComplaint("Bus is late")
        openAs(OWNER, ComplainListScreenDestination)
        tap("Bus is late")
        tap("Reject")
        type("Enter Cancellation Reason", "The bus is the transport company's")
        tap("Reject Request")
        see("Rejected")
        gone("Take Action")
        val stored = backend.table("complaints").single()
        assertEquals(listOf("Rejected", "The bus is the transport company's"), listOf(stored.str("status"), stored.str("cancelReason")))
    }

    @Test fun ownerSeesTheSubmittersPicture() {
        // The picture is set on the teachers row matched by number, not on the users row.
        backend.update("teachers", backend.table("teachers").first { it.str("number") == TEACHER }.str("_id")!!,
            mapOf("imagePath" to JsonPrimitive("file:/pictures/ravi.png")))
        pendingComplaint("Bus is late")
        // Recording starts before the screen opens, so the picture's load is captured.
        val shown = recordImages()
        openAs(OWNER, ComplainListScreenDestination)
        tap("Bus is late")
        waitFor("the submitter's picture") { "file:/pictures/ravi.png" in shown }
    }

    @Test fun ownerDialsTheSubmitter() {
        pendingComplaint("Bus is late")
        openAs(OWNER, ComplainListScreenDestination)
        tap("Bus is late")
        see("Ravi Kumar")
        // The dial control has no text or description, so it is the first unlabelled node. The
        // dial intent carries the teacher's mobile as a tel: URI.
        tapUnlabelled()
        val dial = shadowOf(compose.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:$TEACHER", dial.data.toString())
    }

    /**
     * The teacher sees the status but is offered neither decision.
     */
    @Test fun onlyTheOwnerDecides() {
        pendingComplaint("Bus is late")
        openAs(TEACHER, ComplainListScreenDestination, staffRole = "OTHER_STAFF")
        tap("Bus is late")
        see("Pending")
        gone("Take Action")
        gone("Reject")
    }
}
