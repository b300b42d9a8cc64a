package bb.centralclass.edu

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import java.time.Duration
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipe
import android.view.KeyEvent
import androidx.compose.ui.test.longClick
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ApplicationProvider
import bb.centralclass.edu.home.presentation.mainActivity.MainActivity
import bb.centralclass.edu.navigation.AppNavigator
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.NavGraphSpec
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stub.backend.Backend
import stub.backend.id
import stub.backend.str
import java.io.File
import kotlin.system.exitProcess

/**
 * The app as a user starts it: the backend stand-in on 127.0.0.1, then the real MainActivity under Robolectric
 * (a phone's screen). Lines on standard input act as the user; see [help]. Started by [Launch.main], not by
 * Surefire. Options (system properties): launch.backend=down starts the stand-in unreachable until `backend up`;
 * launch.release=VERSION[,MINIMUM] is the release the stand-in holds (the app is 1.0). Pictures at outside addresses
 * load from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class LaunchScreen {
    private val backend = Backend().apply {
        System.getProperty("launch.release").orEmpty().split(',').filter { it.isNotBlank() }.takeIf { it.isNotEmpty() }?.let { v ->
            val release = table("releases").last()
            update("releases", release.id, mapOf("version" to JsonPrimitive(v[0]), "minVersion" to JsonPrimitive(v.getOrElse(1) { release.str("minVersion")!! })))
        }
    }
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule val rules: RuleChain = RuleChain.outerRule { base, _ ->
        if (System.getProperty("launch.backend") == "down") System.setProperty("backend.url", backend.url) else backend.start()
        backend.serveOutsideImages(ApplicationProvider.getApplicationContext()); base
    }.around(compose)

    private val help = """
        commands: show | tap <text|#N> | hold <text|#N> | type <field text|#N>=<value> | enter <field text|#N> |
                  swipe left|right|up|down [<text|#N>] | back | open <route> | pick <file> | shot [file.png] | wait [ms] |
                  backend up | help | quit
        #N is the control numbered N on the screen last shown; enter presses a field's keyboard action (search, done);
        swipe left|right with a control drags along its line, swipe up|down holds the control and drags it one row.
    """.trimIndent()

    @Test fun run() {
        settle()
        show()
        println(help)
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> "); System.out.flush()
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            val verb = line.substringBefore(' ')
            val arg = line.substringAfter(' ', "").trim()
            try {
                when (verb) {
                    "show" -> {}
                    "tap" -> control(arg).let { (node, at) ->
                        if (node.fetchSemanticsNode().config.getOrNull(SemanticsActions.OnClick) != null) node.performClick()
                        else node.performTouchInput { click(at) }
                    }
                    "hold" -> control(arg).let { (node, at) -> node.performTouchInput { longClick(at) } }
                    "type" -> {
                        val (field, value) = arg.split('=', limit = 2).let { it[0].trim() to it.getOrElse(1) { "" } }
                        control(field, SemanticsActions.SetText).first.performTextReplacement(value)
                    }
                    "enter" -> control(arg, SemanticsActions.SetText).first.performImeAction()
                    "swipe" -> {
                        val (direction, what) = arg.split(' ', limit = 2).let { it[0] to it.getOrNull(1)?.trim() }
                        if (what == null) scroller(direction).performTouchInput {
                            when (direction) { "left" -> swipeLeft(); "right" -> swipeRight(); "up" -> swipeUp(); else -> swipeDown() }
                        } else if (direction == "up" || direction == "down") control(what).let { (node, at) ->
                            // Holds the control (a long press starts a row's drag) and drags it by the height of its list's row.
                            val row = generateSequence(node.fetchSemanticsNode()) { it.parent }
                                .firstOrNull { it.parent?.config?.contains(SemanticsProperties.VerticalScrollAxisRange) == true } ?: node.fetchSemanticsNode()
                            val step = row.size.height / 10f * if (direction == "up") -1 else 1
                            node.performTouchInput { down(at); advanceEventTime(1000); repeat(10) { moveBy(Offset(0f, step)) }; up() }
                        } else control(what).first.let { node ->
                            // Drags across the whole screen along the control's line (a swipe-to-confirm bar).
                            val at = node.fetchSemanticsNode().boundsInRoot
                            val screen = (node.fetchSemanticsNode().root as ViewRootForTest).view
                            node.performTouchInput {
                                val (from, to) = Offset(1 - at.left, centerY) to Offset(screen.width - 1 - at.left, centerY)
                                if (direction == "left") swipe(to, from) else swipe(from, to)
                            }
                        }
                    }
                    "back" -> compose.onAllNodes(isRoot()).fetchSemanticsNodes().lastOrNull { it.overScreen() }
                        // A phone delivers back to the window on top: a sheet or dialog over the screen closes first.
                        ?.let { top -> compose.runOnUiThread { (top.root as ViewRootForTest).view.rootView.let { v ->
                            listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { v.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) } } } }
                        ?: compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
                    "open" -> {
                        // The app's navigator fails on a route its graph lacks: only a destination of NavGraphs.root opens.
                        fun NavGraphSpec.routes(): List<String> = destinationsByRoute.keys.toList() + nestedNavGraphs.flatMap { it.routes() }
                        val routes = NavGraphs.rootNavGraph.routes()
                        require(routes.any { it.split('/', '?')[0] == arg.split('/', '?')[0] }) { "no such route; the routes: ${routes.joinToString()}" }
                        compose.runOnIdle { AppNavigator.navigateTo(Direction(arg)) }
                    }
                    "pick" -> pick(File(arg))
                    "shot" -> shot(File(arg.ifEmpty { "target/screen.png" }))
                    "wait" -> (arg.toLongOrNull() ?: 1000).let { ms ->
                        compose.mainClock.advanceTimeBy(ms)
                        compose.runOnIdle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)) }
                    }
                    "backend" -> if (arg == "up") backend.start() else println("backend up: starts the stand-in")
                    "help" -> println(help)
                    "quit", "exit" -> return
                    else -> println("unknown command: $verb\n$help")
                }
            } catch (e: Throwable) {
                println("! ${e.message?.lineSequence()?.firstOrNull() ?: e}")
            }
            settle()
            show()
        }
    }

    /** The semantics ids of the controls numbered on the screen last shown (#1 first). */
    private val numbered = mutableListOf<Int>()

    private fun byId(id: Int) = compose.onAllNodes(SemanticsMatcher("#$id") { it.id == id })[0]

    private fun SemanticsNode.overScreen() = (root as? ViewRootForTest)?.view?.rootView !== compose.activity.window.decorView

    /**
     * The control [what] names, brought into view where it lies in a scrolling list, and where to press it: #N as
     * last shown, else a node showing the text: in a window over the screen before one under it, a whole-text
     * match before a part, one taking [action] before one that doesn't.
     */
    private fun control(what: String, action: SemanticsPropertyKey<*> = SemanticsActions.OnClick): Pair<SemanticsNodeInteraction, Offset> {
        val number = what.removePrefix("#").toIntOrNull()?.takeIf { what.startsWith("#") }
        val node = if (number != null) byId(numbered.getOrNull(number - 1) ?: error("no control #$number")).fetchSemanticsNode()
        else compose.onAllNodes(SemanticsMatcher("shows $what") { it.text().contains(what, ignoreCase = true) })
            .fetchSemanticsNodes().filter { action != SemanticsActions.SetText || action in it.config }
            .sortedWith(compareBy({ !it.overScreen() }, { n -> n.texts().none { it.equals(what, ignoreCase = true) } }, { action !in it.config }))
            .firstOrNull() ?: error("nothing shows \"$what\"")
        val interaction = byId(node.id)
        try { interaction.performScrollTo() } catch (_: AssertionError) { /* not in a scrolling list */ }
        return interaction to pressPoint(interaction.fetchSemanticsNode(), what.takeIf { number == null })
    }

    /**
     * Where a press reaches [node] itself: on [text] where it lays it out (a link in a sentence, a row's title),
     * else the first point of a grid over it that no control inside it covers (a row's picture takes its own press).
     */
    private fun pressPoint(node: SemanticsNode, text: String?): Offset {
        val shown = text?.let { t ->
            compose.onAllNodes(hasText(t, substring = true, ignoreCase = true), useUnmergedTree = true).fetchSemanticsNodes()
                .firstOrNull { u -> generateSequence(u) { it.parent }.any { it.id == node.id } }
        }
        if (shown != null) {
            val layout = mutableListOf<TextLayoutResult>().also { shown.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(it) }.firstOrNull()
            val at = layout?.layoutInput?.text?.text?.indexOf(text!!, ignoreCase = true)?.takeIf { it >= 0 }
            val inText = if (layout != null && at != null) layout.getBoundingBox(at + text!!.length / 2).center else Offset(shown.size.width / 2f, shown.size.height / 2f)
            return shown.boundsInRoot.topLeft - node.boundsInRoot.topLeft + inText
        }
        val inner = node.children.filter { SemanticsActions.OnClick in it.config || SemanticsActions.OnLongClick in it.config }.map { it.boundsInRoot }
        val grid = listOf(0.5f, 0.3f, 0.7f, 0.1f, 0.9f).flatMap { y -> listOf(0.5f, 0.3f, 0.7f, 0.1f, 0.9f).map { x -> Offset(node.size.width * x, node.size.height * y) } }
        return grid.firstOrNull { p -> inner.none { it.contains(node.boundsInRoot.topLeft + p) } } ?: grid[0]
    }

    /** What a swipe moves: the largest list or pager scrolling that way, in the top window; else the screen. */
    private fun scroller(direction: String): SemanticsNodeInteraction {
        val axis = if (direction == "left" || direction == "right") SemanticsProperties.HorizontalScrollAxisRange else SemanticsProperties.VerticalScrollAxisRange
        return compose.onAllNodes(SemanticsMatcher("scrolls $direction") { axis in it.config }).fetchSemanticsNodes()
            .sortedWith(compareBy({ !it.overScreen() }, { -it.size.width.toLong() * it.size.height }))
            .firstOrNull()?.let { byId(it.id) } ?: compose.onAllNodes(isRoot())[0]
    }

    /** Waits until the UI is idle and the network calls it started have answered. */
    private fun settle() {
        repeat(8) {
            // Robolectric's clock moves only when told: let the app's delays run as time passes.
            compose.runOnIdle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) }
            Thread.sleep(150)
            compose.waitForIdle()
        }
    }

    private var toasts = 0

    private fun show() {
        numbered.clear()
        println("=== screen ===")
        compose.onAllNodes(isRoot()).fetchSemanticsNodes().sortedBy { it.overScreen() }.forEach { print(it, 0) }
        val shown = shadowOf(compose.activity.application).shownToasts
        shown.drop(toasts).forEach { println("[toast] ${ShadowToast::class.java.getDeclaredField("text").apply { isAccessible = true }.get(shadowOf(it))}") }
        toasts = shown.size
        generateSequence { shadowOf(compose.activity.application).nextStartedActivity }.forEach {
            println("[intent] ${it.action} ${it.data ?: ""} ${it.type ?: ""} ${it.extras?.keySet()?.joinToString() ?: ""}")
        }
        if (compose.activity.isFinishing) println("[finished] the app has closed")
        println("==============")
    }

    private fun print(node: SemanticsNode, depth: Int) {
        val text = node.text()
        val marks = buildList {
            if (node.config.getOrNull(SemanticsActions.OnClick) != null) add("tap")
            if (node.config.getOrNull(SemanticsActions.OnLongClick) != null && SemanticsProperties.EditableText !in node.config) add("hold")
            if (node.config.getOrNull(SemanticsActions.SetText) != null) add("field")
            node.config.getOrNull(SemanticsProperties.ToggleableState)?.let { add(it.name.lowercase()) }
            if (node.config.getOrNull(SemanticsProperties.Selected) == true) add("selected")
        }
        if (marks.isNotEmpty()) numbered += node.id
        if (text.isNotBlank() || marks.isNotEmpty()) {
            println("  ".repeat(depth) + (if (marks.isEmpty()) "" else "#${numbered.size} ") + text + if (marks.isEmpty()) "" else "  [${marks.joinToString()}]")
        }
        node.children.forEach { print(it, depth + 1) }
    }

    /** Answers the picker the app opened last with a file of this machine. */
    private fun pick(file: File) {
        require(file.exists()) { "no such file: $file" }
        val activity: Activity = compose.activity
        val started = shadowOf(activity).nextStartedActivityForResult ?: error("no picker is open")
        compose.runOnUiThread {
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file.absoluteFile)))
        }
    }

    private fun shot(out: File) {
        // The screen, then each window over it (a sheet, a dialog) where it lies
        val windows = compose.onAllNodes(isRoot()).fetchSemanticsNodes().sortedBy { it.overScreen() }
            .mapNotNull { (it.root as? ViewRootForTest)?.view?.rootView }
        val bitmap = compose.runOnUiThread {
            val root = compose.activity.window.decorView
            Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { bitmap ->
                val canvas = Canvas(bitmap)
                (listOf(root) + windows).distinct().forEach { view ->
                    val at = IntArray(2).also { view.getLocationOnScreen(it) }
                    canvas.save(); canvas.translate(at[0].toFloat(), at[1].toFloat()); view.draw(canvas); canvas.restore()
                }
            }
        }
        out.absoluteFile.parentFile?.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[screenshot] ${out.absolutePath} (${bitmap.width}x${bitmap.height})")
    }
}

/** The texts a node shows: its text, its field's value and its description. */
private fun SemanticsNode.texts(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
    listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

private fun SemanticsNode.text(): String = listOfNotNull(
    config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text },
    config.getOrNull(SemanticsProperties.EditableText)?.text?.let { "«$it»" },
    config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { "($it)" },
).joinToString(" ")

object Launch {
    @JvmStatic fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(LaunchScreen::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
