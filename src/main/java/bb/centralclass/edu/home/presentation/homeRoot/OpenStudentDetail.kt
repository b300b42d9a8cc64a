package bb.centralclass.edu.home.presentation.homeRoot

import a.a_2
import bb.centralclass.edu.destinations.StudentDetailScreenDestination
import c8.b_2

class OpenStudentDetail(private val navController: b_2) : (String) -> Unit {
    override fun invoke(id: String) {
        // The route carries the student id, so one destination serves every student.
        a_2.C(navController, StudentDetailScreenDestination.createRoute(id))
    }
}
