/*
 * Tests the feedback form opened from Profile. One test checks that a submission stores the typed
 * fields along with the version, build and platform, and that the form then closes. The other
 * checks that Submit stays disabled until the name is not blank, the email is complete and a
 * message is present.
 */
package bb.centralclass.edu.feedback

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import bb.centralclass.edu.AppTest
import bb.centralclass.edu.complain.openAs
import bb.centralclass.edu.destinations.AddFeedbackScreenDestination
import org.junit.Assert.assertEquals
import org.junit.Test
import stub.backend.str

/** Feedback sent from Profile (opened here as Profile's row opens it). */
class FeedbackTest : AppTest() {
    @Test fun sendsFeedbackAndLeavesTheForm() {
        openAs("9876543210", AddFeedbackScreenDestination)
        type("Enter full name", "Asha Verma")
        type("Enter email", "asha@demo.example.com")
        type("Enter message", "The timetable screen is very useful")
        tap("Submit")
        gone("Enter message")
        val sent = backend.table("feedbacks").single()
        // The version, build and platform are not typed; they are supplied by the app.
        assertEquals(listOf("Asha Verma", "asha@demo.example.com", "The timetable screen is very useful", "1.0", "release", "Mobile"),
            listOf("name", "email", "message", "version", "build", "platform").map { sent.str(it) })
    }

    @Test fun submitWaitsForANameAValidEmailAndAMessage() {
        openAs("9876543210", AddFeedbackScreenDestination)
        // A lambda, so each call finds the Submit node again after recomposition.
        val submit = { see("Submit") }
        submit().assertIsNotEnabled()
        type("Enter full name", "Asha Verma")
        type("Enter email", "asha@demo")
        type("Enter message", "Hello")
        submit().assertIsNotEnabled()
        // type finds the field by the text it shows now, so the email field is reached by its
        // incomplete value.
        type("asha@demo", "asha@demo.example.com")
        submit().assertIsEnabled()
        // A name made only of spaces disables Submit again.
        type("Asha Verma", "   ")
        submit().assertIsNotEnabled()
        assertEquals(0, backend.table("feedbacks").size)
    }
}
