package bb.centralclass.edu.attendance

import bb.centralclass.edu.AppTest
import com.ramcosta.composedestinations.spec.Direction

/**
 * Opens [direction] as home's tiles would, once the start has loaded the user's
 * profile: these screens read the user's role from it when they are made, as they do when home opens them.
 */
fun AppTest.openWithProfile(direction: Direction) {
    var waited = 0
    while (waited++ < 100 && backend.log.none { it.startsWith("GET /auth/profile -> 200") }) pass()
    settle()
    open(direction)
}
