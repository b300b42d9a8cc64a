/*
 * Given a teacher id, navigates to the route that TeacherDetailScreenDestination.createRoute
 * builds from it, so each id opens its own screen.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import bb.centralclass.edu.destinations.TeacherDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

class OpenTeacherDetail(private val navController: DestinationsNavigator) : (String) -> Unit {
    override fun invoke(id: String) {
        navController.navigate(TeacherDetailScreenDestination.createRoute(id))
    }
}
