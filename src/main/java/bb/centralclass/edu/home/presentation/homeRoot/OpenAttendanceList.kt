/*
 * A no-argument click action that navigates the held DestinationsNavigator to the attendance list
 * screen each time it is invoked.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import bb.centralclass.edu.destinations.AttendanceListScreenDestination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

class OpenAttendanceList(private val navController: DestinationsNavigator) : () -> Unit {
    override fun invoke() {
        navController.navigate(AttendanceListScreenDestination)
    }
}
