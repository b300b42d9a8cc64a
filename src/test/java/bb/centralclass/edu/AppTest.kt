package bb.centralclass.edu

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import bb.centralclass.edu.home.presentation.mainActivity.MainActivity
import org.junit.Rule
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import stub.backend.Backend

/**
 * The app as Android starts it (AdminApplication, then MainActivity) against the backend stand-in, optionally
 * already logged in as the user with [mobile] (a token the stand-in issued, stored where the app keeps it). Without
 * [startBackend] the app is pointed at the stand-in's address before it listens, as if the server were down.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest(private val mobile: String? = null, private val startBackend: Boolean = true) {
    val backend = Backend()
    val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule val rules: RuleChain = RuleChain.outerRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                if (startBackend) backend.start() else System.setProperty("backend.url", backend.url)
                mobile?.let { login(it) }
                try { base.evaluate() } finally { backend.stop() }
            }
        }
    }.around(compose)

    /** Stores a token for the user as a login does (the role is their first). */
    fun login(mobile: String) {
        ApplicationProvider.getApplicationContext<android.app.Application>()
            .getSharedPreferences("user", 0).edit().putString("auth_token", backend.tokenFor(mobile)).commit()
    }

    /** Lets the app run for [millis] of its time (Robolectric's clock only moves when told) and real time. */
    fun pass(millis: Long = 100) {
        compose.runOnIdle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)) }
        Thread.sleep(millis / 2)
        compose.waitForIdle()
    }

    /** Waits until the UI is idle and the calls it started have answered. */
    fun settle() = repeat(5) { pass() }

    /** Lets the app run until [done] holds, for up to 30 s of real time (a loaded machine answers slowly). */
    fun waitFor(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) { if (done()) return true; pass() }
        return done()
    }

    /** Waits for [text] to show, then returns its first node. */
    fun see(text: String, substring: Boolean = false): SemanticsNodeInteraction {
        val nodes = { compose.onAllNodesWithText(text, substring) }
        waitFor { nodes().fetchSemanticsNodes().isNotEmpty() }
        return nodes()[0].assertExists()
    }

    /** Waits until nothing shows [text]. */
    fun gone(text: String) {
        waitFor { compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }
        compose.onAllNodesWithText(text).assertCountEquals(0)
    }

    /** Waits until the app's start has loaded: its loading ends with the update check. */
    fun awaitStart() = waitFor { backend.log.any { it.contains("/checkUpdate") } }

    /**
     * Opens a screen the way the app's own AppNavigator does, once the start screen shows (Onboarding's Login, or
     * Home's tab for a user logged in).
     */
    fun open(direction: com.ramcosta.composedestinations.spec.Direction) {
        waitFor { listOf("Login", "Home").any { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() } }
        compose.runOnIdle { bb.centralclass.edu.navigation.AppNavigator.navigateTo(direction) }
        settle()
    }

    fun tap(text: String) {
        see(text)
        val clickable = compose.onAllNodes(hasText(text) and hasClickAction())
        (if (clickable.fetchSemanticsNodes().isNotEmpty()) clickable[0] else compose.onAllNodesWithText(text)[0]).performClick()
        settle()
    }

    /** Types into the first field showing [field] (its label, placeholder or text). */
    fun type(field: String, value: String) {
        val fields = { compose.onAllNodes(hasSetTextAction() and hasText(field, substring = true)) }
        waitFor { fields().fetchSemanticsNodes().isNotEmpty() }
        fields()[0].performTextReplacement(value)
        settle()
    }
}

/**
 * Points Coil's image loader, the one the app uses, at the stand-in for outside addresses, which this machine can't
 * reach: https://host/path loads from the stand-in's /outside/host/path (its address is the setting backend.url).
 */
fun Backend.serveOutsideImages(context: android.content.Context) = coil.Coil.setImageLoader(coil.ImageLoader.Builder(context).components {
    add(coil.intercept.Interceptor { chain ->
        val address = chain.request.data.toString()
        chain.proceed(if (!address.startsWith("https://")) chain.request else chain.request.newBuilder().data(url + "outside/" + address.removePrefix("https://")).build())
    })
}.build())
