package bb.centralclass.edu.home

import bb.centralclass.edu.AppTest
import org.junit.Test

/** Home after a login: it loads the profile of the user who just logged in. */
class LoginRefreshTest : AppTest() {
    @Test fun homeShowsTheUserWhoLoggedIn() {
        noImages()
        completeTheInstitute()
        see("Create Institute Account")
        logInAs("9876543211")
        see("Ravi Kumar")
        see("Front Office")
    }
}
