package bb.centralclass.edu.home.presentation.homeRoot

import a.a_2
import bb.centralclass.edu.destinations.StudentListScreenDestination
import c8.b_2

class OpenStudentList(private val navController: b_2) : () -> Unit {
    override fun invoke() {
        // No id is needed, so one handler instance serves every click.
        a_2.C(navController, StudentListScreenDestination)
    }
}
