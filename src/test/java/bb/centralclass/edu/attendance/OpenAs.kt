package bb.centralclass.edu.attendance

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import bb.centralclass.edu.AppTest
import com.ramcosta.composedestinations.spec.Direction

/**
 * Opens [direction] as home's tiles would, once the start has loaded the user's
 * profile: these screens read the user's role from it when they are made, as they do when home opens them.
 */
fun AppTest.openWithProfile(direction: Direction) {
    // Home shows its loader until the profile is in the app.
    val loading = SemanticsMatcher.expectValue(SemanticsProperties.ProgressBarRangeInfo, ProgressBarRangeInfo.Indeterminate)
    waitFor { backend.log.any { it.startsWith("GET /auth/profile -> 200") } && compose.onAllNodes(loading).fetchSemanticsNodes().isEmpty() }
    settle()
    open(direction)
}
