/*
 * Checks the HTTP client that NetworkModule's factory classes build, wired to real LocalStorage
 * and LoginStateRepository instances and talking to the Backend started for each test. Calls go
 * through SchoolApi and return ApiResponse values. A success carries the parsed body, and an error
 * status becomes HttpError with its code and the server's message. A reply to an unknown token
 * makes the client log out through LoginStateRepository, which removes the stored token.
 */
package bb.centralclass.edu.core.data.api

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import bb.centralclass.edu.core.data.di.NetworkModule_ProvideCoroutineFactory
import bb.centralclass.edu.core.data.di.NetworkModule_ProvideHttpClientEngineFactory
import bb.centralclass.edu.core.data.di.NetworkModule_ProvideHttpClientFactory
import bb.centralclass.edu.core.data.localData.LocalStorage
import bb.centralclass.edu.core.data.repository.LoginStateRepository
import com.onesignal.OneSignal
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.backend.Backend
import stub.backend.str

/** The HttpClient as NetworkModule builds it, talking to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SchoolApiTest {
    /**
     * Started when the test instance is built, and JUnit builds a new instance per test. Each test
     * therefore gets its own backend, which stop() shuts down.
     */
    private val backend = Backend().start()
    private val storage = LocalStorage(ApplicationProvider.getApplicationContext())
    private val loginState = LoginStateRepository(storage)
    /**
     * Built through NetworkModule's factory classes, so the client has the same storage, engine,
     * login state and coroutine inputs the module gives it.
     */
    private val api = SchoolApi(
        NetworkModule_ProvideHttpClientFactory.provideHttpClient(
            storage, NetworkModule_ProvideHttpClientEngineFactory().get(), loginState, NetworkModule_ProvideCoroutineFactory().get()
        )
    )

    @After fun stop() { backend.stop() }

    @Test fun onboardingsComeFromTheBackend() = runBlocking {
        val response = api.getOnboardings() as ApiResponse.Success
        // The parsed names must match the table's names in the same order.
        assertEquals(backend.table("onboarding").map { it.str("name") }, response.body.data.map { it.name })
    }

    @Test fun errorStatusComesBackAsErrorWithItsMessage() = runBlocking {
        // An empty onboarding table makes the backend answer 404.
        backend.table("onboarding").clear()
        val error = api.getOnboardings() as ApiResponse.Error.HttpError
        assertEquals(404, error.code)
        // The message is also the assertion's text, so a failure shows what came back.
        assertTrue(error.errorMessage(), error.errorMessage().contains("No onboarding for admin"))
    }

    @Test fun unauthorizedRunsTheLogout() = runBlocking {
        OneSignal.initWithContext(ApplicationProvider.getApplicationContext(), "YOUR_APP_ID")  // as AdminApplication does
        // The backend never issued this token, so the call is refused as unauthorized.
        loginState.login("a-token-the-backend-never-issued")
        api.getOnboardings()
        // The logout can finish after the call returns, so the test waits up to 5 seconds for
        // isLoggedIn to turn false instead of checking at once.
        withTimeout(5_000) { loginState.isLoggedIn.first { !it } }
        assertNull(storage.preferences.getString("auth_token", null))
    }
}
