/*
 * A no-argument action that navigates the held navigator to the student list screen on every
 * invocation.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import bb.centralclass.edu.destinations.StudentListScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

class OpenStudentList(private val navController: DestinationsNavigator) : () -> Unit {
    override fun invoke() {
        navController.navigate(StudentListScreenDestination)
    }
}
