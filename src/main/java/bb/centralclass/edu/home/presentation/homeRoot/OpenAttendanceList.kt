package bb.centralclass.edu.home.presentation.homeRoot

import a.a_2
import bb.centralclass.edu.destinations.AttendanceListScreenDestination
import c8.b_2

class OpenAttendanceList(private val navController: b_2) : () -> Unit {
    override fun invoke() {
        // This destination takes no arguments, unlike the detail screens that need an id.
        a_2.C(navController, AttendanceListScreenDestination)
    }
}
