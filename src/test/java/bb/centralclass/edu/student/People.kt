package bb.centralclass.edu.student

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.toSize
import androidx.navigation.NavBackStackEntry
import androidx.test.core.app.ApplicationProvider
import bb.centralclass.edu.AppTest
import bb.centralclass.edu.navigation.AppNavigator
import coil.Coil
import coil.ImageLoader
import coil.intercept.Interceptor
import com.ramcosta.composedestinations.spec.Direction
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.backend.Backend
import stub.backend.id
import stub.backend.instituteBySlug
import stub.backend.str
import java.io.File
import java.time.LocalDate
import java.util.concurrent.CopyOnWriteArrayList

/*
 * What the student and teacher tests share: the owner's session as Home leaves it, records as the other areas'
 * routes keep them, and the user's gestures the AppTest helpers lack (back, long press, dropdowns, switches,
 * answering the device's file picker).
 */

/** A phone of today's size, so that a form's first fields and a list's rows show without scrolling. */
const val PHONE = "w411dp-h891dp"

/**
 * Opens a screen as the owner (9876543210, the AppTest's login): Home stores the role of the profile (Staff,
 * Owner) where the screens read their permissions: the test stores it as Home
 * would, then opens the screen as Home's tile does.
 */
fun AppTest.openAsOwner(direction: Direction) {
    ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("user", 0).edit()
        .putString("institute_role", "STAFF").putString("staff_sub_role", "OWNER").commit()
    open(direction)
}

/** Opens a further screen the way the app's own AppNavigator does (as the screens that open it would). */
fun AppTest.navigate(direction: Direction) {
    compose.runOnIdle { AppNavigator.navigateTo(direction) }
    settle()
}

fun AppTest.back() {
    compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
    settle()
}

fun AppTest.hold(text: String) {
    see(text).performTouchInput { longClick() }
    settle()
}

private fun SemanticsNode.box() = Rect(positionInRoot, size.toSize())

private fun AppTest.tapNode(node: SemanticsNode) {
    compose.onNode(SemanticsMatcher("node ${node.id}") { it.id == node.id }).performScrollTo().performClick()
    settle()
}

/** Taps the first tappable thing below [label] (a dropdown's or a date's button). */
fun AppTest.tapBelow(label: String) {
    val above = see(label).fetchSemanticsNode().box()
    tapNode(compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        .filter { it.box().top >= above.bottom - 1 && it.box().left < above.right && it.box().right > above.left }
        .minBy { it.box().top })
}

/** Opens the dropdown under [label] and picks [option]. */
fun AppTest.choose(label: String, option: String) {
    tapBelow(label)
    tap(option)
}

/** Picks the first day of the month the date picker under [label] opens at; returns that day (yyyy-MM-dd). */
fun AppTest.pickFirstOfMonth(label: String): String {
    tapBelow(label)
    compose.onNode(hasText(" 1, ", substring = true) and hasClickAction()).performClick()
    tap("Ok")
    return LocalDate.now().withDayOfMonth(1).toString()
}

/** Flips the switch on the line of [label]. */
fun AppTest.switch(label: String) {
    val line = see(label).fetchSemanticsNode().box()
    tapNode(compose.onAllNodes(isToggleable()).fetchSemanticsNodes().first { it.box().top < line.bottom && it.box().bottom > line.top })
}

/** Taps the unlabelled button right of [text] on its line (the detail screens' delete button beside Edit). */
fun AppTest.tapBeside(text: String) {
    val line = see(text).fetchSemanticsNode().box()
    tapNode(compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
        .first { it.box().left >= line.right && it.box().top < line.bottom && it.box().bottom > line.top })
}

/** Taps the [n]th tappable thing under the top bar (on the detail screens the banner is 0, the profile picture 1). */
fun AppTest.tapNth(n: Int) =
    tapNode(compose.onAllNodes(hasClickAction() and !hasContentDescription("back")).fetchSemanticsNodes().sortedBy { it.box().top }[n])

/** The list screens' import action: the unlabelled button in the top bar titled [title]. */
fun AppTest.tapImport(title: String) {
    compose.onNode(hasClickAction() and hasAnySibling(hasText(title)) and !hasContentDescription("back")).performClick()
    settle()
}

/** Answers the file picker the app opened last with [file], or with nothing chosen. */
fun AppTest.pick(file: File?) {
    val activity: Activity = compose.activity
    val started = shadowOf(activity).nextStartedActivityForResult ?: error("no picker is open")
    compose.runOnUiThread {
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().apply { file?.let { data = Uri.fromFile(it) } })
    }
    settle()
}

/** Picks a picture through the app's media sheet (Add Media, Pick Images) once something opened it. */
fun AppTest.pickPicture(name: String): File {
    tap("Pick Images")
    return deviceFile(name, byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)).also { pick(it) }
}

/** A file on the device (the app's cache directory). */
fun deviceFile(name: String, bytes: ByteArray): File =
    File(ApplicationProvider.getApplicationContext<Application>().cacheDir, name).apply { writeBytes(bytes) }

fun toast(): String? = ShadowToast.getTextOfLatestToast()

/** Waits up to 10 s for [condition]. */
fun AppTest.waitFor(what: String, condition: () -> Boolean) {
    repeat(100) { if (condition()) return; pass() }
    fail("waited in vain for $what")
}

/** Records the images the app asks Coil for (their data as text). The test resets Coil afterwards. */
fun recordImages(): List<String> {
    val asked = CopyOnWriteArrayList<String>()
    Coil.setImageLoader(ImageLoader.Builder(ApplicationProvider.getApplicationContext<Application>()).components {
        add(Interceptor { chain -> asked += chain.request.data.toString(); chain.proceed(chain.request) })
    }.build())
    return asked
}

/**
 * The back stack as the app's NavHost holds it, where a result returned to a screen waits (read through the
 * NavHost's back handler, the one place outside the composition that holds it).
 */
@Suppress("UNCHECKED_CAST")
fun AppTest.backStack(): List<NavBackStackEntry> {
    val field = OnBackPressedDispatcher::class.java.getDeclaredField("onBackPressedCallbacks").apply { isAccessible = true }
    val callback = (field.get(compose.activity.onBackPressedDispatcher) as Collection<Any>).single()
    val onBack = callback.javaClass.getDeclaredField("currentOnBack").apply { isAccessible = true }.get(callback)
    val stack = onBack.javaClass.getDeclaredField("\$currentBackStack\$delegate").apply { isAccessible = true }.get(onBack)
    return (stack as State<List<NavBackStackEntry>>).value
}

fun Backend.student(fName: String): JsonObject = table("students").first { it.str("fName") == fName }
fun Backend.teacher(fName: String): JsonObject = table("teachers").first { it.str("fName") == fName }

private fun Backend.demo() = JsonPrimitive(instituteBySlug("demo")!!.id)

fun Backend.seedSubject(name: String): JsonObject = insert("subjects", buildJsonObject { put("name", name); put("instituteLink", demo()) })

/** A class with one section, as the classes routes keep them; returns the section. */
fun Backend.seedSection(className: String, sectionName: String): JsonObject {
    val schoolClass = insert("classes", buildJsonObject { put("name", className); put("instituteLink", demo()) })
    return insert("sections", buildJsonObject { put("name", sectionName); put("classLink", schoolClass.id); put("instituteLink", demo()) })
}

/** Puts the student into the section, as the classes routes' assignment does. */
fun Backend.assign(student: JsonObject, section: JsonObject) {
    insert("sectionStudents", buildJsonObject {
        put("sectionLink", section.id); put("classLink", section.str("classLink")); put("studentId", student.id); put("rollNumber", "1")
    })
}
