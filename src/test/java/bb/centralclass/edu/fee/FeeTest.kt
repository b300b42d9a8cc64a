/*
 * Tests for setting a class's fee and for collecting cash from a student, driven through the UI
 * against the test backend. The top-level helpers are shared with other tests: openAsOwner logs in
 * and opens a destination, while seedClass and seedClassFee insert rows linked to the demo
 * institute. FeeTest covers the fee form and its Save guard. FeeCollectionTest swipes the collect
 * slider and checks the stored collection, and it also checks the refusals that leave
 * "feeCollections" empty.
 */
package bb.centralclass.edu.fee

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import bb.centralclass.edu.AppTest
import bb.centralclass.edu.destinations.FeeListScreenDestination
import bb.centralclass.edu.navigation.AppNavigator
import com.ramcosta.composedestinations.spec.Direction
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import stub.backend.Backend
import stub.backend.id
import stub.backend.instituteBySlug
import stub.backend.str

/**
 * Opens a screen as the owner (9876543210): logged in once the logged-out start has ended (the 401s of its profile
 * and slide calls log out, clearing a token stored before), then the destination as home's tile opens it.
 */
fun AppTest.openAsOwner(direction: Direction) {
    // The order matters. "Login" shows the logged-out start, and awaitStart plus settle let its
    // failing calls finish logging out. Logging in before that would have the new token cleared.
    see("Login")
    awaitStart()
    settle()
    login("9876543210")
    // The navigation call runs inside runOnIdle, so it happens on the main thread once Compose is
    // idle.
    compose.runOnIdle { AppNavigator.navigateTo(direction) }
    settle()
}

/**
 * The `!!` throws if the demo institute is missing from the backend.
 */
fun Backend.seedClass(name: String): JsonObject =
    insert("classes", buildJsonObject { put("name", name); put("instituteLink", instituteBySlug("demo")!!.id) })

fun Backend.seedClassFee(schoolClass: JsonObject, price: Int, cycle: String): JsonObject =
    insert("classFees", buildJsonObject {
        // The price is stored as a number, and the tests read it back through str as text, such as
        // "1200".
        put("classId", schoolClass.id); put("paymentCycle", cycle); put("price", price); put("instituteLink", instituteBySlug("demo")!!.id)
    })

/** The owner sets the fee of a class (FeeList's class tab, AddClassFee). */
class FeeTest : AppTest() {
    @Test fun setsTheFeeOfAClassFromTheClassTab() {
        val schoolClass = backend.seedClass("Class 5")
        openAsOwner(FeeListScreenDestination)
        tap("Class")
        // A class with no fee row shows a price of zero.
        see("Rs. 0")
        tap("Class 5")
        see("Class 5 Class Fee")
        see("Enter fee per student")
        type("Enter fee per student", "1200")
        tap("Select")
        tap("Month")
        tap("Save")
        // A typed 1200 with the Month cycle is shown with a thousands separator, as "Rs. 1,200 -
        // Month".
        see("Rs. 1,200 - Month")
        val fee = backend.table("classFees").single()
        assertEquals(listOf(schoolClass.id, "Month", "1200"), listOf(fee.str("classId"), fee.str("paymentCycle"), fee.str("price")))
    }

    @Test fun saveStaysOffUntilTheFeeAndItsCycleAreGiven() {
        backend.seedClass("Class 5")
        openAsOwner(FeeListScreenDestination)
        tap("Class")
        tap("Class 5")
        see("Save")
        // hasClickAction narrows the match to the button itself, whose enabled state is then
        // checked.
        val save = compose.onNode(hasText("Save") and hasClickAction())
        save.assertIsNotEnabled()
        type("Enter fee per student", "1200")
        save.assertIsNotEnabled()
        tap("Select")
        tap("Year")
        save.assertIsEnabled()
        // Enabling Save stores nothing on its own.
        assertEquals(0, backend.table("classFees").size)
    }
}

/** The owner records cash collected from a student (FeeList's "Collect Fees", FeeCollection, the student tab). */
class FeeCollectionTest : AppTest() {
    private fun swipeToCollect() {
        // The swipe drags 2000 px right from the left edge, well past the slider's end, so the
        // swipe completes whatever the node's width.
        compose.onNodeWithText("Swipe to Collect Payment").performTouchInput { swipe(centerLeft, centerLeft + Offset(2000f, 0f)) }
        settle()
    }

    /** Opens the collection for Diya Patel in Class 5 (a class with no fee set). */
    private fun chooseDiyaInClass5() {
        // The class is seeded without a fee.
        backend.seedClass("Class 5")
        openAsOwner(FeeListScreenDestination)
        tap("Collect Fees")
        tap("Select")
        tap("Diya Patel")
        tap("Select")
        tap("Class 5")
    }

    @Test fun collectsCashFromAStudent() {
        backend.seedClassFee(backend.seedClass("Class 5"), 1200, "Month")
        openAsOwner(FeeListScreenDestination)
        tap("Collect Fees")
        see("Fee Collection")
        tap("Select")
        tap("Aarav Sharma")
        see("Price : Monthly - 500")
        tap("Select")
        tap("Class 5")
        type("Enter Special Price", "1000")
        type("Enter amount received", "800")
        // With a special price of 1000 and 800 received, the stored row holds collectedAmount 800
        // and specialPrice 1000.
        swipeToCollect()
        tap("Student")
        see("Aarav Kumar Sharma")
        val paid = backend.table("feeCollections").single()
        // The paymentPeriod "Month" matches the cycle of the class fee seeded for Class 5.
        assertEquals(listOf("800", "1000", "Month"), listOf(paid.str("collectedAmount"), paid.str("specialPrice"), paid.str("paymentPeriod")))
        // single also confirms that exactly one student has the stored studentId.
        assertEquals("Aarav", backend.table("students").single { it.id == paid.str("studentId") }.str("fName"))
    }

    /**
     * Only the student is chosen before the swipe, so no class or amount is set.
     */
    @Test fun swipingBeforeStudentClassAndAmountAreChosenRecordsNothing() {
        backend.seedClass("Class 5")
        openAsOwner(FeeListScreenDestination)
        tap("Collect Fees")
        tap("Select")
        tap("Diya Patel")
        // The swipe is made with the class and amounts still empty.
        swipeToCollect()
        see("Fee Collection")
        assertEquals(0, backend.table("feeCollections").size)
    }

    @Test fun amountsThatAreNotWholeNumbersAreAskedForAgain() {
        chooseDiyaInClass5()
        // The special price is left empty, and that alone triggers the whole-number toast.
        type("Enter amount received", "800")
        swipeToCollect()
        assertEquals("Enter the amounts as whole numbers", ShadowToast.getTextOfLatestToast())
        see("Fee Collection")
        assertEquals(0, backend.table("feeCollections").size)
    }

    @Test fun aRefusedCollectionShowsTheServersMessageAndStays() {
        chooseDiyaInClass5()
        // Zeros pass the whole-number check and reach the server, whose refusal text becomes the
        // toast.
        type("Enter Special Price", "0")
        type("Enter amount received", "0")
        swipeToCollect()
        assertEquals("collectedAmount must be more than 0", ShadowToast.getTextOfLatestToast())
        see("Fee Collection")
        assertEquals(0, backend.table("feeCollections").size)
    }
}
