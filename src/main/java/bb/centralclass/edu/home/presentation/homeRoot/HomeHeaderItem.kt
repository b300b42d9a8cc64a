/*
 * Renders the home header from the current HomeState and wires each press to a small action object
 * that either navigates or raises the dialog flag the caller shares.
 */
package bb.centralclass.edu.home.presentation.homeRoot

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import bb.centralclass.edu.home.presentation.components.HomeHeader
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

@Composable
fun LazyGridItemScope.HomeHeaderItem(
    navController: DestinationsNavigator,
    homeState: State<HomeState>,
    showDialogState: MutableState<Boolean>
) {
    // userData must be non-null when this composes, or the !! throws.
    HomeHeader(
        userData = homeState.value.userData!!,
        onPressStudent = remember(navController) {
            // Keyed on navController, each action is rebuilt only when the navigator changes, so
            // HomeHeader gets the same instance across recompositions.
            OpenStudentDetail(navController)
        },
        onPressTeacher = remember(navController) {
            OpenTeacherDetail(navController)
        },
        showReport = remember {
            // With no key, the wrapper from the first composition stays, bound to the
            // showDialogState passed then.
            ShowDeleteDialog(showDialogState)
        },
        onPressTeachers = remember(navController) {
            OpenTeacherList(navController)
        },
        onPressStudents = remember(navController) {
            OpenStudentList(navController)
        },
        onPressAttendance = remember(navController) {
            OpenAttendanceList(navController)
        }
    )
}
