/*
 * Tests the plan list and the coupon list, both opened through openAsOwner. Selecting a plan
 * enables Upgrade Now, and upgrading leaves every backend table unchanged. Submitting a coupon
 * code narrows the plans listed. An unparseable plan row makes the load fail until it is removed
 * and Try again is tapped.
 */
package bb.centralclass.edu.payment

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollToNode
import bb.centralclass.edu.AppTest
import bb.centralclass.edu.destinations.CouponListScreenDestination
import bb.centralclass.edu.destinations.PlanListScreenDestination
import bb.centralclass.edu.fee.openAsOwner
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test

/** The plans an institute can move to (PlanList, opened as home's upgrade button opens it) and the coupon list. */
class PlanListTest : AppTest() {
    /**
     * A getter, so each use queries the current semantics tree rather than a stale node.
     */
    private val upgradeNow get() = compose.onNode(hasText("Upgrade Now") and hasClickAction())

    @Test fun listsThePlansAndSelectsOne() {
        openAsOwner(PlanListScreenDestination)
        see("FREE"); see("BASIC")
        // PRO is off screen at first, so the scrollable container is scrolled until that node
        // shows.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("PRO"))
        see("PRO")
        upgradeNow.assertIsNotEnabled()
        tap("BASIC")
        upgradeNow.assertIsEnabled()
    }

    @Test fun upgradeNowTakesNoPaymentAndTheInstituteStaysUnpaid() {
        openAsOwner(PlanListScreenDestination)
        tap("BASIC")
        // toList copies each table, so the snapshot can't change with later writes. Equality
        // afterwards shows the upgrade click wrote nothing.
        val before = backend.tables.mapValues { it.value.toList() }
        upgradeNow.performClick()
        settle()
        see("BASIC")
        assertEquals(before, backend.tables.mapValues { it.value.toList() })
    }

    @Test fun theCouponTextLoadsThePlansItMatches() {
        openAsOwner(PlanListScreenDestination)
        see("BASIC")
        type("Enter Coupon Code", "pro")
        // Sending the IME action submits the code. Afterwards only plans matching "pro" remain, so
        // BASIC disappears.
        compose.onNode(hasSetTextAction()).performImeAction()
        settle()
        gone("BASIC")
        see("PRO")
    }

    @Test fun aFailedLoadShowsItsErrorAndRetryLoadsThePlans() {
        // A plan with only _id and code fails to load, so the whole list shows "Oops!". Removing
        // that row and tapping Try again reloads the plans normally.
        val unreadable = JsonObject(mapOf("_id" to JsonPrimitive("broken"), "code" to JsonPrimitive("OLD")))
        backend.table("plans").add(unreadable)
        openAsOwner(PlanListScreenDestination)
        see("Oops!")
        gone("BASIC")
        backend.table("plans").remove(unreadable)
        tap("Try again")
        see("BASIC")
        gone("Oops!")
    }

    @Test fun couponListShowsItsCodeField() {
        openAsOwner(CouponListScreenDestination)
        type("Enter Coupon Code", "SAVE10")
        see("SAVE10")
    }
}
