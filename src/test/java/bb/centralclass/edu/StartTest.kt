package bb.centralclass.edu

import org.junit.Test
import stub.backend.str

/** The app started as a user starts it, logged out. */
class StartTest : AppTest() {
    @Test fun showsTheOnboardingPagesTheBackendHolds() {
        see(backend.table("onboarding").first().str("name")!!)
        see(backend.table("onboarding").first().str("description")!!)
        see("Login")
        see("Create Institute Account")
    }
}

/** Started while the server is down: the error sheet; Try Again once it is up loads the app. */
class StartErrorTest : AppTest(startBackend = false) {
    @Test fun failingStartShowsTheErrorSheetAndTryAgainLoadsAgain() {
        see("Error loading application")
        backend.start()
        tap("Try Again")
        see(backend.table("onboarding").first().str("name")!!)
        gone("Error loading application")
    }
}
