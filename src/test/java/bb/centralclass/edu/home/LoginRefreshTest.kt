package bb.centralclass.edu.home

import bb.centralclass.edu.AppTest
import org.junit.Ignore
import org.junit.Test

/** Home after a login: it loads the profile of the user who just logged in. */
@Ignore("Home waits for the destinations its tiles open (attendance, front office, leave, subject, classes, ptm, holiday, timetable, roles, permission groups, weekend, notice, slide; add class, add subject) and the component's SlideRepository")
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
