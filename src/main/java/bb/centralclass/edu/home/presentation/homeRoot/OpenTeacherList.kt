/*
 * A no-argument action that navigates the held navigator to the teacher list screen on every
 * invocation.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import bb.centralclass.edu.destinations.TeacherListScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

class OpenTeacherList(private val navController: DestinationsNavigator) : () -> Unit {
    override fun invoke() {
        navController.navigate(TeacherListScreenDestination)
    }
}
