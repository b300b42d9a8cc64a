package bb.centralclass.edu.home.presentation.homeRoot

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import bb.centralclass.edu.home.presentation.components.HomeHeader
import c8.b_2

@Composable
fun LazyGridItemScope.HomeHeaderItem(
    navController: b_2,
    homeState: MutableState<HomeState>,
    showDialogState: MutableState<Boolean>
) {
    // userData must be loaded before this item is composed; a null value throws.
    HomeHeader(
        userData = homeState.value.userData!!,
        onStudentClick = remember(navController) {
            OpenStudentDetail(navController)
        },
        onTeacherClick = remember(navController) {
            OpenTeacherDetail(navController)
        },
        onDeleteClick = remember {
            ShowDeleteDialog(showDialogState)
        },
        onTeacherListClick = remember(navController) {
            OpenTeacherList(navController)
        },
        onStudentListClick = remember(navController) {
            OpenStudentList(navController)
        },
        onAttendanceClick = remember(navController) {
            OpenAttendanceList(navController)
        }
    )
}
