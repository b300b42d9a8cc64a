package bb.centralclass.edu.home.presentation.homeRoot

import a.a_2
import bb.centralclass.edu.destinations.TeacherListScreenDestination
import c8.b_2

class OpenTeacherList(private val navController: b_2) : () -> Unit {
    override fun invoke() {
        // List destinations take no arguments, so the destination object is passed directly.
        a_2.C(navController, TeacherListScreenDestination)
    }
}
