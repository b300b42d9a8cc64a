/*
 * Tests Home for an owner whose institute has no classes or subjects yet. Instead of the feature
 * grid, Home shows profile-completion steps, and each open step leads to the matching list screen.
 */
package bb.centralclass.edu.home

import bb.centralclass.edu.AppTest
import androidx.compose.ui.test.performScrollToNode
import org.junit.Test
import stub.backend.str

/** The owner of an institute with no classes or subjects yet: Home asks to complete the profile. */
class CompleteProfileTest : AppTest(mobile = "9876543210") {
    @Test fun theOpenStepsLeadToTheirScreens() {
        // Image loading is disabled before Home composes anything.
        noImages()
        see("Add Institute details to", substring = true)
        gone("Front Office")
        // The steps lie below the visible area, so the scrollable node is scrolled to each step
        // before it is tapped.
        compose.onNode(androidx.compose.ui.test.hasScrollAction()).performScrollToNode(androidx.compose.ui.test.hasText("Add/Import Students"))
        tap("Add/Import Students")
        see(backend.table("students").first().str("fName")!!, substring = true)
        // The back press returns to Home for the next step.
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.onNode(androidx.compose.ui.test.hasScrollAction()).performScrollToNode(androidx.compose.ui.test.hasText("Add Teachers & Staffs"))
        tap("Add Teachers & Staffs")
        see(backend.table("teachers").first().str("fName")!!, substring = true)
    }
}
