/*
 * Drives the login and institute-creation flows end to end against the stub backend, and checks
 * both what the screens show and what the backend recorded. Small private helpers read the
 * backend's request log to count successful calls and to pull the SMS code. Others reach text
 * fields by their position on screen, or find the session that the stored token points to. tapLink
 * taps an annotated link inside a longer text by hitting one of its glyph boxes. LoginTest covers
 * Onboarding's Login, the role sheet, Find Institute and the code screen, and InstituteTest covers
 * Invite and Create Institute, both under Robolectric's native graphics mode.
 */
package bb.centralclass.edu.auth

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ApplicationProvider
import bb.centralclass.edu.AppTest
import bb.centralclass.edu.back
import bb.centralclass.edu.home.logInAs
import bb.centralclass.edu.home.noImages
import bb.centralclass.edu.lastToast
import bb.centralclass.edu.destinations.FeeListScreenDestination
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import stub.backend.id
import stub.backend.str

/**
 * Copies the log while holding its monitor, so counting and searching work on a fixed snapshot
 * rather than on the live list.
 */
private fun AppTest.log() = synchronized(backend.log) { backend.log.toList() }
/**
 * Only successful calls count, because an entry must equal "route -> 200" exactly: a "POST
 * /auth/validate-mobile-login -> 400" entry is not counted for that route.
 */
private fun AppTest.calls(route: String) = log().count { it == "$route -> 200" }
/** The last code the stand-in sent to [phone] by SMS. */
private fun AppTest.code(phone: String) = Regex("(\\d{4}) is your").find(log().last { "SMS to +91 $phone" in it })!!.groupValues[1]
/** The [n]th text field on screen (the last for -1: the code field of a sheet), and its text. */
private fun AppTest.field(n: Int) = compose.onAllNodes(hasSetTextAction()).let { it[if (n < 0) it.fetchSemanticsNodes().size + n else n] }
/**
 * Reads the field's editable text from semantics, so it returns what the field holds (for example
 * "demo" after "DEMO" was typed), not its label.
 */
private fun AppTest.fieldText(n: Int) = field(n).fetchSemanticsNode().config[SemanticsProperties.EditableText].text
/** The user logged in now: the one whose token the app stored, and the role they logged in as. */
private fun AppTest.session(): JsonObject {
    // Mode 0 is private mode; the app keeps its auth token in the "user" preferences under
    // "auth_token".
    val prefs = ApplicationProvider.getApplicationContext<android.app.Application>().getSharedPreferences("user", 0)
    // The lambda re-reads the preferences on each call, so the wait below can see a token that was
    // stored after session() started; singleOrNull gives null while no session matches.
    val session = { backend.table("sessions").singleOrNull { it.str("token") == prefs.getString("auth_token", null) } }
    // The session appears only after the asynchronous login finishes, so the token is polled until
    // it names a session.
    waitFor { session() != null }
    return session()!!
}

/** The laid-out text of this node. */
private fun SemanticsNodeInteraction.textLayout() =
    mutableListOf<TextLayoutResult>().also { fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(it) }[0]

/** Taps [link], a part of a longer text (its annotated "Change Number", "Resend OTP"). */
private fun AppTest.tapLink(link: String) {
    val node = see(link, substring = true)
    val layout = node.textLayout()
    // The tap must land on the link's characters rather than the node's centre; lastIndexOf(link)
    // + 1 is the link's second character, whose glyph box is used.
    val box = layout.getBoundingBox(layout.layoutInput.text.text.lastIndexOf(link) + 1)
    // The click goes to the centre of that character's box.
    node.performTouchInput { click(box.center) }
    settle()
}

/** Login (its heading says Login too), opened from Onboarding. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginTest : AppTest() {
    /**
     * More than one clickable node can read "Login"; the last one found is taken as the form's
     * button.
     */
    private fun loginButton() = compose.onAllNodes(hasText("Login") and hasClickAction()).let { it[it.fetchSemanticsNodes().size - 1] }

    /** Fills Login and sends the code: the Verify screen, or the role sheet or error the answer brings. */
    private fun sendCode(mobile: String) {
        tap("Login")
        type("Enter Phone Number", mobile)
        type("Enter Institute URL", "demo")
        // Waits until the slug check has named the institute, because Login stays disabled until
        // it has.
        see("Demo Public School")
        loginButton().performClick()
        settle()
    }

    @Test fun logsInWithTheCodeSentAndGoesHomeWhereBackLeavesTheApp() {
        noImages()
        logInAs("9876543210")
        see("Timetable")
        // Each of the three login steps was answered with 200 exactly once.
        assertEquals(listOf(1, 1, 1), listOf("POST /institute/check-slug", "POST /auth/mobile-login", "POST /auth/validate-mobile-login").map { calls(it) })
        assertEquals("Staff", session().str("userType"))
        back()
        // Back from home finishes the activity, so no login screen is left behind it.
        assertTrue(compose.activity.isFinishing)
    }

    @Test fun theUrlIsLowercasedAndCheckedOnceTypingPausesAndLoginWaitsForTenDigitsAndAKnownInstitute() {
        tap("Login")
        type("Enter Phone Number", "987654321")
        // Four quick replacements and then one 600 ms pause: the single check-slug call asserted
        // below shows that the check waits for typing to stop.
        listOf("D", "De", "DEM", "DEMO").forEach { field(1).performTextReplacement(it) }
        pass(600)
        see("Demo Public School")
        assertEquals("demo", fieldText(1))
        assertEquals(1, calls("POST /institute/check-slug"))
        // Nine digits keep Login disabled even with a known institute.
        loginButton().assertIsNotEnabled()
        field(0).performTextReplacement("9876543210")
        loginButton().assertIsEnabled()
        // An unknown URL disables Login again after its own pause.
        field(1).performTextReplacement("nowhere")
        pass(600)
        see("No institute has this URL")
        loginButton().assertIsNotEnabled()
    }

    @Test fun aNumberThatIsNoUserOfTheInstituteIsShownOnTheErrorSheet() {
        sendCode("9999999999")
        see("No user with the number 9999999999 at Demo Public School", substring = true)
        tap("Okay")
        gone("Something went wrong")
        see("Find Institute")
        // An unknown number sends no SMS.
        assertTrue(log().none { "SMS to" in it })
    }

    @Test fun aUserWithTwoRolesPicksOneInTheSheetAndLogsInAsIt() {
        noImages()
        sendCode("9876543213")
        see("Log in as")
        tap("Parent")
        see("Verify Mobile Number")
        // Typing the four-digit code completes the login with no further tap.
        field(0).performTextReplacement(code("9876543213"))
        assertEquals("Parent", session().str("userType"))
    }

    @Test fun findInstituteSearchesAndReturnsTheChosenUrlToLogin() {
        tap("Login")
        see("Find Institute").performScrollTo()
        tap("Find Institute")
        see("Search to Find your Institute")
        type("Search my Institute", "green")
        see("1 Results Found")
        tap("Greenwood High School")
        see("Institute URL*")
        // Field 1 is the URL field, now holding the chosen institute's slug.
        assertEquals("greenwood", fieldText(1))
        see("Greenwood High School")
    }

    @Test fun theCodeScreenShowsTheNumberTakesFourDigitsAndClearsAWrongCodeWithTheMessage() {
        sendCode("9876543211")
        see("+91 9876543211", substring = true)
        // Five digits are refused as a whole, and the field stays empty.
        field(0).performTextReplacement("12345")
        assertEquals("", fieldText(0))
        field(0).performTextReplacement("0000")
        settle()
        // "0000" is a wrong code, so the test waits for the 400 answer before looking at the
        // screen.
        waitFor { "POST /auth/validate-mobile-login -> 400" in log() }
        see("Verify Mobile Number")
        assertEquals("", fieldText(0))
        assertTrue(lastToast().orEmpty(), "Invalid OTP" in lastToast().orEmpty())
        assertTrue(backend.table("sessions").isEmpty())
    }

    @Test fun resendComesAfterThirtySecondsAndChangeNumberGoesBack() {
        sendCode("9876543211")
        see("Resend OTP in 30s", substring = true)
        // Moves the compose clock past the 30-second countdown, so the Resend link becomes active.
        compose.mainClock.advanceTimeBy(31_000)
        tapLink("Resend OTP")
        // Resending repeats the login call, so there are two calls and two SMS.
        assertEquals(2, calls("POST /auth/mobile-login"))
        assertEquals(2, log().count { "SMS to +91 9876543211" in it })
        see("Resend OTP in 30s", substring = true)
        tapLink("Change Number")
        see("Find Institute")
        // Change Number returns to Login with the number still filled in.
        assertEquals("9876543211", fieldText(0))
    }
}

/** Invite and Create Institute, the ways in for an institute not on board yet. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InstituteTest : AppTest() {
    @Test fun invitesAnInstituteFromFindInstituteOnceTheRequiredFieldsAreFilled() {
        tap("Login")
        see("Find Institute").performScrollTo()
        tap("Find Institute")
        type("Search my Institute", "Lotus")
        see("0 Results Found")
        tap("Invite your Institute Today")
        val send = { see("Send Invite Now") }
        type("Enter Your Institution Name", "Lotus Valley School")
        type("Enter Phone Number", "9812300000")
        type("Enter Your Name", "Asha Verma")
        // The button is disabled while the second phone number is still empty.
        send().assertIsNotEnabled()
        type("Enter Phone Number", "9812300001")
        send().assertIsEnabled()
        tap("Send Invite Now")
        see("Invitation Sent Successfully")
        tap("Okay")
        see("0 Results Found")
        val invite = backend.table("instituteInvites").single()
        // The staff name stays empty and the invite is still sent, so that field is not required
        // for sending.
        assertEquals(listOf("Lotus Valley School", "", "9812300000", "Asha Verma", "9812300001"),
            listOf("instituteName", "staffName", "staffNumber", "userName", "userNumber").map { invite.str(it) })
    }

    /** Fills the form from Onboarding (the URL comes from the name), choosing [type] if given. */
    private fun fill(name: String, type: String? = "School") {
        tap("Create Institute Account")
        type("Enter Institute Name", name)
        // Lets the URL derived from the name be checked after typing pauses.
        pass(600)
        type("Enter Institute Email", "office@lotus.example.com")
        type("Enter Phone Number", "9812300000")
        type("Enter Address", "1 Lake Road, Pune")
        if (type != null) {
            // The type chooser is the only node found as not editable; it is opened, the option is
            // tapped, and back() is pressed.
            compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.IsEditable, false)).performScrollTo().performClick()
            tap(type)
            back()
        }
    }

    @Test fun createsAnInstituteVerifiesItsPhoneAndLogsInItsOwner() {
        noImages()
        fill("Lotus Valley School #1")
        // The name becomes the URL: "Lotus Valley School #1" is lowercased, its spaces become
        // hyphens and "#" is dropped, giving "lotus-valley-school-1".
        see("https://portal.example/lotus-valley-school-1")
        tap("Create Institute Account")
        see("Verify OTP")
        // The code field of the sheet is the last text field on screen.
        field(-1).performTextReplacement(code("9812300000"))
        see("Timetable")
        val institute = backend.table("institutes").single { it.str("slug") == "lotus-valley-school-1" }
        assertEquals(listOf("Lotus Valley School #1", "office@lotus.example.com", "9812300000", "1 Lake Road, Pune"),
            listOf("name", "email", "phone", "address").map { institute.str(it) })
        // The owner is found through the session's user id, not through the number.
        val owner = backend.table("users").single { it.id == session().str("user") }
        assertEquals(listOf("9812300000", "lotus-valley-school-1", "Owner"), listOf("mobile", "slug", "jobRole").map { owner.str(it) })
        // the new owner holds the owner's role: the institute's fees are theirs to manage
        backend.insert("classes", buildJsonObject { put("name", "Class 1"); put("instituteLink", institute.id) })
        open(FeeListScreenDestination)
        tap("Class")
        // A new class shows Rs. 0, which means the fee list loaded for the owner.
        see("Rs. 0")
    }

    @Test fun createWaitsForAFreeUrlAndFieldsThatFollowTheRules() {
        // "Demo" gives the slug "demo", which is already taken, so Create stays disabled.
        fill("Demo", type = null)
        val create = { compose.onNode(hasText("Create Institute Account") and hasClickAction()) }
        see("https://portal.example/demo")
        // the URL is spaced like the other labels, so it stays on one line
        assertEquals(1, compose.onNode(hasText("https://portal.example/demo"), useUnmergedTree = true).textLayout().lineCount)
        create().assertIsNotEnabled()
        type("Demo", "Demo Two")
        pass(600)
        create().assertIsEnabled()
        // An email without a domain suffix and a nine-digit phone each disable Create, and
        // restoring the value enables it again.
        listOf("office@lotus.example.com" to "office@lotus", "9812300000" to "981230000").forEach { (good, bad) ->
            type(good, bad)
            create().assertIsNotEnabled()
            type(bad, good)
            create().assertIsEnabled()
        }
    }

    @Test fun aRefusedCreateIsShownAndOpensNoCodeSheet() {
        fill("Lotus Valley School", type = null)
        tap("Create Institute Account")
        waitFor { lastToast() != null }
        // With no institute type chosen, the server refuses, and its message reaches the toast.
        assertTrue(lastToast()!!, "instituteType is required" in lastToast()!!)
        gone("Verify OTP")
    }

    @Test fun aWrongCodeStaysInTheSheetWithTheMessageAndResendSendsANewOne() {
        fill("Lotus Valley School")
        tap("Create Institute Account")
        see("Verify OTP")
        field(-1).performTextReplacement("0000")
        see("Invalid OTP", substring = true)
        see("Verify OTP")
        compose.mainClock.advanceTimeBy(31_000)
        tapLink("Resend OTP")
        // Resending on the create sheet calls /institute/resend once and sends a second SMS.
        assertEquals(1, calls("POST /institute/resend"))
        assertEquals(2, log().count { "SMS to +91 9812300000" in it })
    }
}
