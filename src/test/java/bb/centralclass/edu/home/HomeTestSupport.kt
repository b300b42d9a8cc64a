package bb.centralclass.edu.home

import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import bb.centralclass.edu.AppTest
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import stub.backend.id
import stub.backend.instituteBySlug
import bb.centralclass.edu.AdminApplication
import coil.Coil
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.ImageResult

/**
 * Images load nothing: the stand-in's avatars and slides are outside URLs, and Coil's own loader, on a failed
 * load, reads the error drawable by the numeric id Avatar and AImage carry (2131165552 ...), which the rebuilt
 * resources don't have, and that crashes the composition.
 */
fun noImages() {
    val real = ImageLoader(ApplicationProvider.getApplicationContext<AdminApplication>())
    Coil.setImageLoader(object : ImageLoader by real {
        override suspend fun execute(request: ImageRequest): ImageResult =
            ErrorResult(null, request, IllegalStateException("no images in tests"))
    })
}

/** The demo institute with a class and a subject besides its teachers and students: its profile is complete. */
fun AppTest.completeTheInstitute() {
    val demo = JsonPrimitive(backend.instituteBySlug("demo")!!.id)
    backend.insert("classes", buildJsonObject { put("name", "Class 1"); put("instituteLink", demo) })
    backend.insert("subjects", buildJsonObject { put("name", "Mathematics"); put("instituteLink", demo) })
}

/** Back to Home through the bottom bar from another tab: Home loads the profile and slides again as it shows. */
fun AppTest.reopenHome() {
    tap("Profile")
    tap("Home")
}

/** Logs in through Onboarding, Login and the OTP the stand-in sends, as a user does. */
fun AppTest.logInAs(mobile: String) {
    tap("Login")
    type("Enter Phone Number", mobile)
    type("Enter Institute URL", "demo")
    see("Demo Public School")
    compose.onAllNodes(hasText("Login") and hasClickAction()).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
    settle()
    see("Verify Mobile Number")
    val code = Regex("(\\d{4}) is your login code").find(backend.log.last { it.contains("SMS to +91 $mobile") })!!.groupValues[1]
    compose.onAllNodes(hasSetTextAction())[0].performTextReplacement(code)
    pass(2000)
    settle()
}
