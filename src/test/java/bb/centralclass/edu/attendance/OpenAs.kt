package bb.centralclass.edu.attendance

import androidx.test.core.app.ApplicationProvider
import bb.centralclass.edu.AdminApplication
import bb.centralclass.edu.AppTest
import bb.centralclass.edu.home.data.repository.ProfileRepository
import bb.centralclass.edu.navigation.AppNavigator
import com.ramcosta.composedestinations.spec.Direction
import coil.Coil
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.ImageResult
import kotlinx.coroutines.runBlocking

/**
 * Opens [direction] as the user with [mobile], as home's tiles open it: home is not in the build yet, and a start
 * already logged in stops in AppRoot (it navigates to the root graph as a type-safe route), so the app starts
 * logged out, the token is stored once it is up, and the user's profile (which the screens read for the user's
 * role) is loaded through the app's own ProfileRepository singleton, as the start does for a stored token.
 */
fun AppTest.openAs(mobile: String, direction: Direction) {
    noImages()
    see("Login")
    login(mobile)
    val component = ApplicationProvider.getApplicationContext<AdminApplication>().generatedComponent()
    val field = component.javaClass.getDeclaredField("profileRepositoryProvider").apply { isAccessible = true }
    @Suppress("UNCHECKED_CAST")
    val profiles = (field.get(component) as javax.inject.Provider<ProfileRepository>).get()
    runBlocking { profiles.getProfile() }
    compose.runOnIdle { AppNavigator.navigateTo(direction) }
    settle()
}

/**
 * Images load nothing (the stand-in has no image files for these people): every request answers an error result
 * without a drawable. Coil's own loader reads the placeholder and error drawables by the numeric ids Avatar and
 * AImage carry (2131165558 ...), which the rebuilt resources don't have, and that crashes the composition.
 */
fun noImages() {
    val real = ImageLoader(ApplicationProvider.getApplicationContext<AdminApplication>())
    Coil.setImageLoader(object : ImageLoader by real {
        override suspend fun execute(request: ImageRequest): ImageResult =
            ErrorResult(null, request, IllegalStateException("no images in tests"))
    })
}
