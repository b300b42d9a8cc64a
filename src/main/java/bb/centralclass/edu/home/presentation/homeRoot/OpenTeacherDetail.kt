package bb.centralclass.edu.home.presentation.homeRoot

import a.a_2
import bb.centralclass.edu.destinations.TeacherDetailScreenDestination
import c8.b_2

class OpenTeacherDetail(private val navController: b_2) : (String) -> Unit {
    override fun invoke(id: String) {
        // As with students, the teacher id goes into the route.
        a_2.C(navController, TeacherDetailScreenDestination.createRoute(id))
    }
}
