package bb.centralclass.edu.complain

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import bb.centralclass.edu.AppTest
import bb.centralclass.edu.unlabelled
import bb.centralclass.edu.navigation.AppNavigator
import com.ramcosta.composedestinations.spec.Direction

/**
 * Opens a screen of the complain, doubt, feedback and gallery areas as the user with [mobile]. The app is started
 * logged out (a logged-in start fails while Home is out of the build: AppRoot then navigates to the root graph
 * through the typed navigate overload); once its start has loaded, the user's token is stored as a login stores it,
 * with the institute role and staff role Home stores from the profile ([role], [staffRole]), and the screen is
 * opened the way its tile or button opens it.
 */
fun AppTest.openAs(mobile: String, direction: Direction, role: String = "STAFF", staffRole: String = "OWNER") {
    see("Login")
    // The start's loading ends with the update check; a token stored before then would log the app in mid-start.
    awaitStart()
    login(mobile)
    ApplicationProvider.getApplicationContext<android.app.Application>().getSharedPreferences("user", 0).edit()
        .putString("institute_role", role).putString("staff_sub_role", staffRole).commit()
    AppNavigator.navigateTo(direction)
    settle()
}

/** Taps the [index]th control that shows neither text nor a description (an icon or image the user taps). */
fun AppTest.tapUnlabelled(index: Int = 0) {
    compose.onAllNodes(unlabelled)[index].performClick()
    settle()
}

/** Taps the control showing [text], scrolling its form to it first where the form scrolls (a control below the fold). */
fun AppTest.scrollTap(text: String) {
    val control = compose.onAllNodes(hasText(text) and hasClickAction())[0]
    try { control.performScrollTo() } catch (_: AssertionError) { /* the form does not scroll */ }
    control.performClick()
    settle()
}

/** Taps the icon button described as [description] (the menu, delete and cancel icons). */
fun AppTest.tapIcon(description: String) {
    compose.onAllNodes(hasContentDescription(description) and hasClickAction())[0].performClick()
    settle()
}
