package bb.centralclass.edu.home

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import bb.centralclass.edu.AppTest
import bb.centralclass.edu.destinations.ProfileScreenDestination
import bb.centralclass.edu.navigation.AppNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Opens the Profile tab of the user logged in, whose card shows [name]. */
private fun AppTest.openProfile(name: String = "Ravi Kumar") {
    noImages()
    completeTheInstitute()
    settle()
    // the bottom bar's Profile tab (the bar waits for the timetable's screen)
    compose.runOnIdle { AppNavigator.navigateTo(ProfileScreenDestination) }
    see(name)
}

/** The owner's card opens their own record as staff (they have no teacher record). */
@Config(qualifiers = "h800dp")
class OwnerProfileTest : AppTest(mobile = "9876543210") {
    @Test fun theCardOpensTheirOwnRecord() {
        openProfile("Asha Verma")
        tap("Asha Verma")
        see("Edit")
        gone("Teacher not found")
        tap("Basic")
        see("9876543210")
    }
}

/** A parent's card opens their child's record. */
@Config(qualifiers = "h800dp")
class ParentProfileTest : AppTest(mobile = "9876543212") {
    @Test fun theCardOpensTheirChildsRecord() {
        openProfile("Meena Iyer")
        tap("Meena Iyer")
        see("Parental Details")
        see("Ananya Iyer")
    }
}

/** The profile tab of a teacher: their card, the menu, and logging out (on a phone tall enough for the menu). */
@Config(qualifiers = "h800dp")
class ProfileTest : AppTest(mobile = "9876543211") {

    private fun started(): Intent? {
        var intent: Intent? = null
        compose.activityRule.scenario.onActivity { intent = shadowOf(it).nextStartedActivity }
        return intent
    }

    private fun token() = ApplicationProvider.getApplicationContext<android.app.Application>()
        .getSharedPreferences("user", 0).getString("auth_token", null)

    @Test fun theCardOpensTheirOwnRecord() {
        openProfile()
        tap("Ravi Kumar")
        see("Mathematics")
    }

    @Test fun theMenuOpensItsLinksOutsideAndTheInvite() {
        openProfile()
        see("9876543211")
        tap("Privacy Policy")
        assertEquals("https://school-portal.example/privacy", started()!!.dataString)
        tap("Notification Settings")
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", started()!!.action)
        tap("Invite Institute")
        see("Send Invite Now")
    }

    @Test fun logoutAsksFirstThenEndsTheSession() {
        openProfile()
        tap("Logout")
        see("Are you sure you want to continue")
        tap("Cancel")
        gone("Are you sure you want to continue")
        assertNotNull(token())
        tap("Logout")
        compose.onAllNodes(hasText("Logout") and hasClickAction()).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        settle()
        gone("Are you sure you want to continue")
        assertNull(token())
    }
}
