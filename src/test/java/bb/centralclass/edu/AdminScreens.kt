package bb.centralclass.edu

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import androidx.compose.ui.geometry.Offset
import androidx.test.core.app.ApplicationProvider
import com.ramcosta.composedestinations.spec.Direction

/**
 * Opens a screen as AppTest.open does, once the app's start has loaded: it ends with the update check, after the
 * profile, which the leave list reads for its variant.
 */
fun AppTest.openLoaded(direction: Direction) {
    awaitStart()
    open(direction)
}

/**
 * Stores the user's institute role and staff role where Home stores them once the profile has loaded
 * (HomeViewModel): the permissions the screens check follow them.
 */
fun AppTest.storeRoles(instituteRole: String, staffRole: String) {
    ApplicationProvider.getApplicationContext<android.app.Application>().getSharedPreferences("user", 0).edit()
        .putString("institute_role", instituteRole).putString("staff_sub_role", staffRole).commit()
}

/** Like tap, for a control that may sit below the fold of a scrolling form: scrolls it into view first. */
fun AppTest.tapInForm(text: String, index: Int = 0) {
    see(text)
    compose.onAllNodes(hasText(text) and hasClickAction())[index].performScrollTo().performClick()
    settle()
}

/** The text of the last toast the app showed (ToastService), or null. */
fun lastToast(): String? = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.toString()

/** The last activity the app asked Android to start (a dial or an open-file intent), or null. */
fun lastStartedIntent(): android.content.Intent? =
    org.robolectric.Shadows.shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity

/** Taps the first clickable node whose text contains [text]. */
fun AppTest.tapContaining(text: String) {
    see(text, substring = true)
    val clickable = compose.onAllNodes(hasText(text, substring = true) and hasClickAction())
    (if (clickable.fetchSemanticsNodes().isNotEmpty()) clickable[0] else compose.onAllNodes(hasText(text, substring = true))[0]).performClick()
    settle()
}

/** The system back button. */
fun AppTest.back() {
    compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
    settle()
}

/** Long-presses the first node showing [text] near its top, where a row's title is (the lists' edit and delete sheet). */
fun AppTest.hold(text: String) {
    see(text, substring = true)
    compose.onAllNodes(hasText(text, substring = true))[0].performTouchInput { longClick(Offset(centerX, 12f)) }
    settle()
}

/** Answers the picker the app opened (gallery, camera or files) with [file], as Android's picker would. */
fun AppTest.pickFile(file: java.io.File) {
    val activity = compose.activity
    val started = org.robolectric.Shadows.shadowOf(activity).nextStartedActivityForResult ?: error("no picker is open")
    compose.runOnUiThread {
        org.robolectric.Shadows.shadowOf(activity).receiveResult(
            started.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(file.absoluteFile))
        )
    }
    settle()
}

/** A small picture file, as a user's photo would be. */
fun pictureFile(): java.io.File = java.io.File.createTempFile("picture", ".png").apply {
    writeBytes(java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="))
    deleteOnExit()
}

/** A control the user can tap that shows neither text nor a description (an icon or a picture). */
val unlabelled = hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and
    SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription)

/** Taps the [index]th picture or icon the user can tap (an unlabelled control that is no text field). */
fun AppTest.tapPicture(index: Int = 0) {
    compose.onAllNodes(unlabelled and SemanticsMatcher.keyNotDefined(SemanticsProperties.EditableText))[index].performClick()
    settle()
}

/** Taps the [index]th icon button without a description in the top bar (the edit and delete icons). */
fun AppTest.tapToolbarIcon(index: Int = 0) {
    val icons = compose.onAllNodes(unlabelled and SemanticsMatcher.keyNotDefined(SemanticsProperties.EditableText))
    val inBar = icons.fetchSemanticsNodes().withIndex()
        .filter { (_, node) -> !node.boundsInRoot.isEmpty && node.boundsInRoot.bottom <= 64 * node.layoutInfo.density.density }.map { it.index }
    icons[inBar[index]].performClick()
    settle()
}
