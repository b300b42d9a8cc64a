/*
 * Given a student id, navigates to the route that StudentDetailScreenDestination.createRoute
 * builds from it, so each id opens its own screen.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import bb.centralclass.edu.destinations.StudentDetailScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

class OpenStudentDetail(private val navController: DestinationsNavigator) : (String) -> Unit {
    override fun invoke(id: String) {
        navController.navigate(StudentDetailScreenDestination.createRoute(id))
    }
}
