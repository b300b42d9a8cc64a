package bb.centralclass.edu

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import java.time.Duration
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.longClick
import bb.centralclass.edu.home.presentation.mainActivity.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stub.backend.Backend
import java.io.File
import kotlin.system.exitProcess

/**
 * The app as a user starts it: the backend stand-in on 127.0.0.1, then the real MainActivity under Robolectric
 * (the phone). Lines on standard input act as the user; see [help]. Started by [Launch.main], not by Surefire.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchScreen {
    private val backend = Backend()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule val rules: RuleChain = RuleChain.outerRule { base, _ -> backend.start(); base }.around(compose)

    private val help = """
        commands: show | tap <text> | hold <text> | type <field text>=<value> | swipe left|right|up|down |
                  back | pick <file> | shot [file.png] | wait [ms] | help | quit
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
                    "tap" -> node(arg).performClick()
                    "hold" -> node(arg).performTouchInput { longClick() }
                    "type" -> {
                        val (field, value) = arg.split('=', limit = 2).let { it[0].trim() to it.getOrElse(1) { "" } }
                        compose.onAllNodes(hasSetTextAction() and (hasText(field, substring = true, ignoreCase = true) or
                            SemanticsMatcher("label $field") { n -> n.text().contains(field, ignoreCase = true) }))[0]
                            .performTextReplacement(value)
                    }
                    "swipe" -> compose.onAllNodes(isRoot())[0].performTouchInput {
                        when (arg) { "left" -> swipeLeft(); "right" -> swipeRight(); "up" -> swipeUp(); else -> swipeDown() }
                    }
                    "back" -> compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
                    "pick" -> pick(File(arg))
                    "shot" -> shot(File(arg.ifEmpty { "target/screen.png" }))
                    "wait" -> Thread.sleep(arg.toLongOrNull() ?: 1000)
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

    /** The first node showing this text (or content description), preferring one that can be clicked. */
    private fun node(text: String) = compose.onAllNodes((hasText(text, substring = true, ignoreCase = true) or
        hasContentDescription(text, substring = true, ignoreCase = true)), useUnmergedTree = false).let { all ->
        val clickable = compose.onAllNodes((hasText(text, substring = true, ignoreCase = true) or
            hasContentDescription(text, substring = true, ignoreCase = true)) and hasClickAction())
        if (clickable.fetchSemanticsNodes().isNotEmpty()) clickable[0] else all[0]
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

    private var lastToast: String? = null

    private fun show() {
        println("=== screen ===")
        compose.onAllNodes(isRoot()).fetchSemanticsNodes().forEach { print(it, 0) }
        ShadowToast.getTextOfLatestToast()?.let { if (it != lastToast) println("[toast] $it"); lastToast = it }
        generateSequence { shadowOf(compose.activity.application).nextStartedActivity }.forEach {
            println("[intent] ${it.action} ${it.data ?: ""} ${it.type ?: ""} ${it.extras?.keySet()?.joinToString() ?: ""}")
        }
        println("==============")
    }

    private fun print(node: SemanticsNode, depth: Int) {
        val text = node.text()
        val marks = buildList {
            if (node.config.getOrNull(SemanticsActions.OnClick) != null) add("tap")
            if (node.config.getOrNull(SemanticsActions.SetText) != null) add("field")
            node.config.getOrNull(SemanticsProperties.ToggleableState)?.let { add(it.name.lowercase()) }
            if (node.config.getOrNull(SemanticsProperties.Selected) == true) add("selected")
        }
        if (text.isNotBlank() || marks.isNotEmpty()) {
            println("  ".repeat(depth) + text + if (marks.isEmpty()) "" else "  [${marks.joinToString()}]")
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
        val bitmap = compose.runOnUiThread {
            val root = compose.activity.window.decorView
            Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        }
        out.absoluteFile.parentFile?.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[screenshot] ${out.absolutePath} (${bitmap.width}x${bitmap.height})")
    }
}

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
